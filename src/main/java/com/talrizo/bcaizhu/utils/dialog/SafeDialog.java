/*
 * A Dialog whose show and dismiss catch and print any exception instead of throwing. show does
 * nothing if the dialog is already showing, the context is null, or the Activity is finishing.
 * When requireLogin is true and there is no network, show displays a toast instead of the dialog.
 * Before showing, it sets AppState.homeDialogShowing to true.
 */
package com.talrizo.bcaizhu.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;

public class SafeDialog extends Dialog {
    
    private final Context context;
    /**
     * When this is true, show refuses to open the dialog without a network connection. Nothing
     * else in this class reads it.
     */
    private boolean requireLogin = true;
    
    
    public SafeDialog(@NonNull Context context, int themeResId, boolean requireLogin) {
        super(context, themeResId);
        this.context = context;
        this.requireLogin = requireLogin;
    }
    
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void show() {
        try {
            // The cast needs an Activity context. Any other context throws, the exception is
            // caught, and the dialog is not shown.
            if (isShowing() || context == null || ((Activity) context).isFinishing()) {
                return;
            }
            // A null result from isNetworkConnected counts as offline. ToastUtil.showShortToast
            // also casts the context to Activity.
            if (CommonUtil.isNetworkConnected(context) == null && requireLogin) {
                ToastUtil.showShortToast(context, context.getResources().getString(R.string.noNetworkTips));
                return;
            }
            AppState.homeDialogShowing = true;
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
