/*
 * Handler that runs onResumeRefresh on the red packet home fragment for each message it gets, and
 * skips the call once the fragment is gone.
 */
package com.talrizo.bcaizhu.view.home;

import android.os.Handler;
import android.os.Message;

import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;

import java.lang.ref.WeakReference;

/**
 * 刷新数据 定时任务
 */
public class ViewRefreshHandler extends Handler {
    /**
     * Weak reference, so delayed refresh messages do not keep the fragment in memory after it is
     * destroyed.
     */
    WeakReference<RedPacketHomeFragment> target;

    public ViewRefreshHandler(RedPacketHomeFragment fragment) {
        target = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        RedPacketHomeFragment fragment = target.get();
        if(fragment !=null){
            fragment.onResumeRefresh();
        }
    }
}
