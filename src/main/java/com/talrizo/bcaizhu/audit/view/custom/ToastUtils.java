/*
 * Shows a toast with a custom layout holding the given text, centred horizontally and lifted from
 * the bottom by a quarter of the display height. The context must be an Activity because of the
 * cast used to read that height.
 */
package com.talrizo.bcaizhu.audit.view.custom;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talrizo.bcaizhu.R;

public class ToastUtils {
    public static void showToast(Context context, String title, int type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.audit_toast, null);
        //这里改变显示的高度,设为屏幕的1/4,这样就比较靠下了.
        int height = ((Activity)context).getWindowManager().getDefaultDisplay().getHeight();

        TextView titleView = layout.findViewById(R.id.toast_view);
        titleView.setText(title);
        Toast toast = new Toast(context);
        // For example, a 1920 px display gives a y offset of 480.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, height/4);
        toast.setDuration(type);//此处还是采用系统的几个值
        toast.setView(layout);
        toast.show();
    }

    public static void showShortToast(Context context, String title) {
        showToast(context, title, Toast.LENGTH_SHORT);
    }
}
