// Stand-in for the mini-game host's health dialogs: one dialog at a time (duration, message or
// reason) on the game's activity; while it shows, the anti-addiction manager holds its state flag
// (1, 2 or 4), and closing it clears the flag and answers the waiting callback with 0. The host's
// play-time rules come from its server, which is not here: polls find nothing and a limit counts
// as hit when the caller says so.
package com.tt.miniapp.game.health.ui;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.bdp.AntiAddictionCallback;
import com.bytedance.bdp.AntiAddictionManager;
import com.tt.miniapp.manager.LoginState;

public class HealthDialogManager {
    private AlertDialog dialog;
    private boolean durationShown;
    private long intentTime;
    private long showTime = Long.MAX_VALUE;

    public void destroy() {
        dismiss();
    }

    public void poll() {
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean checkLimit(boolean hit, int count) {
        return hit;
    }

    public boolean isDurationDialogShown() {
        return durationShown;
    }

    public void setIntentTime(long time) {
        intentTime = time;
    }

    /** When the request of the dialog up was made; Long.MAX_VALUE with none up. */
    public long getShowTime() {
        return showTime;
    }

    public void showDurationDialog(FragmentActivity activity, LoginState state, String from, AntiAddictionCallback callback) {
        show(activity, (byte) 1, "游戏时长提醒", state.isLoggedIn() ? "你已连续游戏较长时间，请注意休息" : "登录后可查看游戏时长", callback);
        durationShown = true;
    }

    public void showMessageDialog(FragmentActivity activity, LoginState state, String msg, boolean g2v, AntiAddictionCallback callback) {
        show(activity, (byte) 2, "健康游戏提示", msg, callback);
    }

    public void showReasonDialog(FragmentActivity activity, String msg, String reason) {
        show(activity, (byte) 4, reason, msg, null);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void show(FragmentActivity activity, byte flag, String title, String message, AntiAddictionCallback callback) {
        AntiAddictionManager manager = AntiAddictionManager.getInstance();
        AlertDialog shown = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(false).setPositiveButton("知道了", null).create();
        shown.setOnDismissListener(d -> {
            dialog = null;
            showTime = Long.MAX_VALUE;
            if (flag == 1) durationShown = false;
            manager.clearStateFlag(flag);
            if (callback != null) callback.onResult(0);
        });
        dialog = shown;
        showTime = intentTime;
        manager.addStateFlag(flag);
        shown.show();
    }
}
