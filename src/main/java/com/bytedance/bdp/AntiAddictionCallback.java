package com.bytedance.bdp;

/**
 * Gets how an anti-addiction request ended: -1 dropped, 3 not possible now, 4 the same dialog is
 * already up; a dialog gives its own code when it closes.
 */
public interface AntiAddictionCallback {
    void onResult(int code);
}
