package com.talrizo.bcaizhu.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 漏斗打点：红包漏斗、提现漏斗、激活漏斗
 */
public class EventTracker {

    /**
     * Reports one step of a funnel as the event "<funnel>_<step>", e.g. "提现漏斗_3".
     */
    public static void track(String funnelName, int step, Context context) {
        if (context == null) {
            return;
        }
        MobclickAgent.onEvent(context, funnelName + "_" + step);
    }
}
