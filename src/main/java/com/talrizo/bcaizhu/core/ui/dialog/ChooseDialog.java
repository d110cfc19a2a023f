/*
 * Shows a cancel/confirm dialog from the choose_dialog layout and reports the user's choice to an
 * OnChooseListener. The constructor and setters keep the texts in fields. initViews copies them
 * into the views when onCreate runs on the first show, so setters called after that have no
 * visible effect. The layout has two cancel/confirm pairs and a close button, and all of them go
 * to one onClick. showResult swaps a loading panel for a result panel.
 */
package com.talrizo.bcaizhu.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;

/**
 * 选择对话框
 */
public class ChooseDialog extends Dialog implements View.OnClickListener {
    private final OnChooseListener listener;
    private LinearLayout loadingLayout;
    private String cancelText;

    /**
     * Sets the button texts to cancel and confirm labels and the message to empty; the title stays
     * null until setTitleText is called.
     */
    public ChooseDialog(Context context, OnChooseListener listener, int theme) {
        super(context, theme);
        this.cancelText = "取消";
        this.confirmText = "确定";
        this.message = "";
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_dialog);
        initViews();
    }

    private TextView messageView;
    private LinearLayout resultLayout;
    private ImageView closeButton;
    private TextView subtitleView;
    private String message;
    private String title;
    private String confirmText;
    private final Context context;


    /**
     * Looks up the views and applies the stored texts. Only the first cancel/confirm pair gets the
     * custom labels; the second pair keeps whatever text the layout defines.
     */
    private void initViews() {
        loadingLayout = findViewById(R.id.loading_layout);
        resultLayout = findViewById(R.id.result_layout);

        Button cancelButton2 = findViewById(R.id.cancel_btn2);
        Button confirmButton2 = findViewById(R.id.confirm_btn2);
        Button cancelButton = findViewById(R.id.cancel_btn);
        Button confirmButton = findViewById(R.id.confirm_btn);
        TextView titleView = findViewById(R.id.title_view);
        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(this);
        RelativeLayout cancelButton3 = new RelativeLayout(context);
        cancelButton3.setBackgroundColor(Color.parseColor("#90141416"));
        subtitleView = findViewById(R.id.subtitle_view);
        messageView = findViewById(R.id.message_view);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton2.setOnClickListener(this);
        confirmButton2.setOnClickListener(this);
        titleView.setText(title);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        messageView.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Each button dismisses the dialog before it notifies the listener, so the callback runs
        // with the dialog already closed. close_btn dismisses without any callback, and the
        // listener must be non-null for the other four buttons.
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                listener.onCancel();
                break;
            case R.id.confirm_btn:
                dismiss();
                listener.onConfirm();
                break;
            case R.id.cancel_btn2:
                dismiss();
                listener.onCancel();
                break;
            case R.id.confirm_btn2:
                dismiss();
                listener.onConfirm();
                break;

            case R.id.close_btn:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void show() {
        try {
            if (!this.isShowing()) {
                // A context that is not an Activity throws ClassCastException here. The catch logs
                // it and the dialog stays hidden.
                if (context == null || ((Activity) context).isFinishing()) {
                    // ignore for safe
                } else {
                    super.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTitleText(String text) {
        title = text;
    }

    public void setCancelText(String text) {
        cancelText = text;
    }

    public void setConfirmText(String text) {
        confirmText = text;
    }


    public void showResult() {
        try {
            // Before the first show these layouts are still null; the catch logs the resulting
            // exception and nothing changes on screen.
            loadingLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the button choice; a tap on the close button calls neither method.
     */
    public interface OnChooseListener {
        void onCancel();

        void onConfirm();
    }
}
