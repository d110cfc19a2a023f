/*
 * Handler that, for any message, tells the red packet home fragment to run addPaoView, as long as
 * the fragment is still alive.
 */
package com.talrizo.bcaizhu.view.home;

import android.os.Handler;
import android.os.Message;

import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;

import java.lang.ref.WeakReference;

public class TaskStateHandler extends Handler {
    /**
     * Weak reference, so queued messages do not stop the fragment from being garbage collected.
     */
    WeakReference<RedPacketHomeFragment> target;

    public TaskStateHandler(RedPacketHomeFragment fragment) {
        target = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        RedPacketHomeFragment fragment = target.get();
        if(fragment !=null){
            fragment.addPaoView();
        }
    }
}
