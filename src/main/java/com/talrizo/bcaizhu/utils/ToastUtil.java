/*
 * Shows toasts with custom views inflated from layouts. Each method builds a new Toast, stores it
 * in currentToast and shows it. showToast and showCoinToast cast the context to Activity, so they
 * need an Activity context. The timed variants show a long toast and schedule a Timer that cancels
 * it after the given milliseconds. showTimed and showTimedText simply forward to them.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.talrizo.bcaizhu.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil {
    
    /**
     * Every show method overwrites this with the toast it just created. The toast it replaces is
     * not cancelled.
     */
    public static Toast currentToast;
    
    /**
     * 显示普通文本toast（短时间）
     */
    public static void showShortToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }
    
    /**
     * 显示自定义样式toast
     */
    public static void showToast(Context context, String message, int duration) {
        // With a null parent, the layout's root layout params are ignored when inflating.
        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        //获取屏幕高度
        WindowManager wm = ((Activity)context).getWindowManager();
        // The offset is measured up from the bottom edge. For example, a 2400 px tall display
        // gives 2400 / 4 = 600 px above the bottom.
        int height = wm.getDefaultDisplay().getHeight() / 4; // 屏幕高度的1/4
        TextView toastMsg = toastView.findViewById(R.id.toast_message);
        toastMsg.setText(message);
        
        currentToast = new Toast(context);
        currentToast.setGravity(Gravity.BOTTOM |Gravity.CENTER_HORIZONTAL, 0, height);
        currentToast.setDuration(duration);
        currentToast.setView(toastView);
        currentToast.show();
    }
    

    /**
     * 显示"+金额元"样式的toast
     * @param context 上下文
     * @param message 金额
     */
    public static void showCoinToast(Context context, String message, int duration) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.dialog_coin_plus_layout, null);
        WindowManager wm = ((Activity) context).getWindowManager();
        wm.getDefaultDisplay().getHeight();
        TextView toastMsg = toastView.findViewById(R.id.toast_coin_text);
        // A message of "0.5" displays as "+0.5元".
        toastMsg.setText("+" + message + "元");
        
        currentToast = new Toast(context);
        // No gravity is set, so this toast appears at the system's default toast position.
        currentToast.setDuration(duration);
        currentToast.setView(toastView);
        currentToast.show();
    }
    
    /**
     * 显示"+金额元"样式的toast（短时间）
     * @param context 上下文
     * @param message 金额
     */
    public static void showCoinToastShort(Context context, String message) {
        showCoinToast(context, message, Toast.LENGTH_SHORT);
    }
    /**
     * 显示自定义时长toast
     */
    public static void showTimed(Context context, int millis) {
        showTimedToast(context, millis);
    }
    
    // 展示文本
    public static void showTimedText(Context context, String msg, int millis) {
        showTextToastTimed(context, msg, millis);
    }
    
    /**
     * 显示自定义时长toast（毫秒）
     */
    public static void showTimedToast(Context context, int millis) {
        // The toast is shown with LENGTH_LONG, so the timer can only end it earlier. A millis
        // value longer than the long duration does not keep it visible longer.
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null);
        currentToast = new Toast(context);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setView(toastView);
        
        final Toast toast = currentToast;
        // Each call starts its own Timer thread. run cancels the timer so that thread ends after
        // it fires, and run executes on the timer thread, not the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                String endLog = "end=" + System.currentTimeMillis();
                timer.cancel();
                // This cancels the toast created by this call, even if a newer toast has since
                // replaced currentToast.
                toast.cancel();
            }
        }, millis);
        String startLog = "start=" + System.currentTimeMillis();
        // The delay counts from the schedule call just before show, not from when the toast
        // actually appears.
        currentToast.show();
    }
    
    /**
     * 显示自定义时长toast（毫秒）
     * 展示的文本
     */
    public static void showTextToastTimed(Context context, String msg, int millis) {
        // Works like showTimedToast but uses the text layout and puts msg into its toast_message
        // view.
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_custom_text_toast, null);
        TextView textView = toastView.findViewById(R.id.toast_message);
        textView.setText(msg);
        currentToast = new Toast(context);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setView(toastView);
        
        final Toast toast = currentToast;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                String endLog = "end=" + System.currentTimeMillis();
                timer.cancel();
                toast.cancel();
            }
        }, millis);
        String startLog = "start=" + System.currentTimeMillis();
        currentToast.show();
    }
}
