package com.talrizo.bcaizhu.audit.view.custom;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wallpaper app's waiting dialogs: a spinner with a message, closed by dismissDialog.
 */
public class DialogUtil {

    public static Dialog showLoadingDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static Dialog showProgressDialog(Context context, String message) {
        return showLoadingDialog(context, message);
    }

    /**
     * Accepts null and a dialog already closed.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
