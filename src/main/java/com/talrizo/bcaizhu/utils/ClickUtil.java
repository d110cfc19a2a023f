package com.talrizo.bcaizhu.utils;

/**
 * Click util.
 */
public class ClickUtil {

    /**
     * Shared by every caller in the process, so a click accepted on one screen also counts against
     * clicks on any other screen.
     */
    private static long lastClickTime;

    /**
     * Returns true when at least 400 ms have passed since the last accepted click
     * (or the clock went back); the click is then recorded as the last one.
     *
     * @return whether the click is accepted
     */
    public static boolean isMultiClick() {
        boolean multiClick = false;
        try {
            final long curClickTime = System.currentTimeMillis();
            long limit = curClickTime - lastClickTime;
            // Example: if the last accepted click was at 1000 ms, a click at 1300 returns false
            // and one at 1400 returns true. A negative gap means the clock went back, and that
            // click is accepted so the gate cannot lock shut.
            if (curClickTime - lastClickTime >= 400 || curClickTime-lastClickTime<0) {
                multiClick = true;
                lastClickTime = curClickTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return multiClick;
    }
}
