/*
 * Shows one process-wide loading dialog and hides it again on dismiss or after a 10 second
 * timeout. show2 restarts the timeout on every call and then either reshows the cached SafeDialog
 * or inflates and configures a new one. dismiss cancels the timer and drops the dialog, so the
 * next show2 builds a fresh one with its own message. When the timer fires, it dismisses the
 * dialog, clears AppState.isRequesting and isLoadingShown, and shows a timeout toast.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.dialog.SafeDialog;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog {

    /**
     * Shared by every screen. While it exists, later calls to show2 reuse it and keep the
     * first message and the first context.
     */
    private static SafeDialog dialog;
    private static Timer timeoutTimer;

    public static void show2(final Context context, String msg) {
        // Each call to show2 replaces any earlier 10 s timeout with its own. dismiss() cancels only
        // the most recently created timer.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread. Only the flag updates and the toast
                // below are posted to the UI thread.
                dismiss();
                // If the context is not an Activity, the cast throws and is only logged. The flags
                // then stay unchanged and no toast appears, though the dialog is already
                // dismissed.
                try {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppState.isRequesting = false;
                            AppState.isLoadingShown = false;
                            Toast.makeText(context, "加载超时, 请检查网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 10 * 1000);

        // A cached dialog is shown again only if hidden, so repeated calls while it is visible
        // leave it as it is.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            View layout = LayoutInflater.from(context).inflate(R.layout.dr_loading_center_hor, null);
            LinearLayout ll_content = layout.findViewById(R.id.ll_content);
            TextView tv_msg = layout.findViewById(R.id.tv_msg);
            tv_msg.setText(msg);

            dialog = new SafeDialog(context, R.style.loading_dialog, false);
            // Back press may cancel it but a touch outside may not. The cancel listener goes
            // through dismiss, so the timer stops and the static reference is cleared.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    dismiss();
                }
            });
            dialog.setContentView(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
            // Fills the width, wraps its height, sits centred, and uses a dim amount of zero so
            // the screen behind is not darkened.
            window.setDimAmount(0f);
            dialog.show();
        }
    }

    /**
     * Safe to call when nothing is showing. The reference is cleared whether or not the dialog
     * was still visible.
     */
    public static void dismiss() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        // Works on a local copy, so the visibility check and dismiss use the same reference even
        // if the field is reassigned meanwhile.
        Dialog current = dialog;
        if (current != null) {
            if (current.isShowing()) {
                current.dismiss();
            }
            dialog = null;
        }
    }
}
