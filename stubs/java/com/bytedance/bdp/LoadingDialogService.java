// Stand-in for the mini-app host's loading dialog service: a dialog showing a message.
package com.bytedance.bdp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class LoadingDialogService implements MonitorBase {
    public Dialog createLoadingDialog(Activity activity, String message) {
        return new AlertDialog.Builder(activity).setMessage(message).create();
    }
}
