/*
 * Host contract for sign-in: opening a login screen from an activity with a map of options, taking
 * back the activity result through handleActivityLoginResult, and reading the current UserInfo.
 */
package com.bytedance.bdp.bdpplatform.service;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;

import java.util.HashMap;

public interface LoginService {

    boolean openLoginActivity(@NonNull Activity activity, HashMap<String, Object> builder);

    /**
     * 处理回调回来的activity
     */
    boolean handleActivityLoginResult(int requestCode, int resultCode, Intent data);

    /**
     * 获取用户信息
     */
    UserInfo getUserInfo();

}
