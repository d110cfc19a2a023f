package com.talrizo.bcaizhu.audit.util;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the wallpaper app's dialogs, shown with the given theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
