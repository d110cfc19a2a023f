/*
 * Handler that, whenever it receives any message, asks the red packet home fragment to hide its
 * reward layout, as long as that fragment still exists.
 */
package com.talrizo.bcaizhu.view.home;

import android.os.Handler;
import android.os.Message;

import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;

import java.lang.ref.WeakReference;

/**
 * 红包界面 隐藏红包动画定时任务
 */
public class DataRefreshHandler extends Handler {
    /**
     * Weak, so pending delayed messages do not keep a destroyed fragment in memory. Once the
     * fragment is collected, get() returns null.
     */
    WeakReference<RedPacketHomeFragment> target;

    public DataRefreshHandler(RedPacketHomeFragment fragment) {
        target = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        RedPacketHomeFragment fragment = target.get();
        // A cleared reference means the fragment is gone, so the message is simply dropped.
        if(fragment !=null){
            fragment.hideRewardLayout();
        }
    }
}
