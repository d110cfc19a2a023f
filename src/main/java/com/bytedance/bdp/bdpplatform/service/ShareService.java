/*
 * Host contract for sharing from an activity. It covers a direct share described by a
 * ShareInfoModel and reported to a ShareCallback, and a share panel built from ShareParams. It
 * also takes back the request code, result code and intent of the returning activity through
 * handleActivityShareResult.
 */
package com.bytedance.bdp.bdpplatform.service;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.bytedance.bdp.bdpplatform.share.ShareCallback;
import com.tt.option.share.ShareInfoModel;
import com.tt.option.share.ShareParams;

public interface ShareService {

    /**
     * 分享
     */
    boolean share(@NonNull Activity activity, ShareInfoModel shareInfoModel, ShareCallback callback);

    /**
     * 分享到面板
     */
    void showShareDialog(@NonNull Activity activity, ShareParams shareParams);

    /**
     * 处理Activity response
     */
    @NonNull
    boolean handleActivityShareResult(int requestCode, int resultCode, Intent data);
}
