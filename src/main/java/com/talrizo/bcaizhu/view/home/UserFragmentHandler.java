/*
 * Handler that, on any message, calls addViewToParent on the user fragment if that fragment has
 * not been collected.
 */
package com.talrizo.bcaizhu.view.home;

import android.os.Handler;
import android.os.Message;

import com.talrizo.bcaizhu.view.fragment.UserFragment;

import java.lang.ref.WeakReference;

/**
 * 我的fragment 更新消息
 */
public class UserFragmentHandler extends Handler {
    /**
     * Weak, so pending messages do not hold the fragment in memory; a collected fragment turns the
     * message into a no-op.
     */
    WeakReference<UserFragment> fragment;

    public UserFragmentHandler(UserFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        UserFragment userFragment = fragment.get();
        if (userFragment != null) {
            userFragment.addViewToParent();
        }
    }
}
