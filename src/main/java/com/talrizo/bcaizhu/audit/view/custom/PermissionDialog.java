/*
 * Shows a permission prompt whose visible section is chosen by the type passed to the constructor.
 * One layout holds three sections; onCreate shows one of them, hides the other two, then fills in
 * the texts, images and click handlers for that type. Every handled button goes through onClick,
 * which first dismisses the dialog and then calls one of the three DialogListener methods. show
 * and dismiss swallow exceptions, and show only proceeds for an Activity context that is not
 * finishing. setMessage only takes effect after onCreate has run for a request type, since only
 * those types look up the message view.
 */
package com.talrizo.bcaizhu.audit.view.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;

/**
 * 权限提示对话框，按 type 显示不同的布局
 */

public class PermissionDialog extends Dialog implements View.OnClickListener{

    /**
     * Type values: 0 and 3 use the button section, 1, 4 and 6 the hint section, and 2 and 5 the
     * settings section. Any other value matches no case in onCreate, so no section visibility is
     * changed.
     */
    private final static int PAGE_REQUEST_PERMISSION = 0;
    private final static int PAGE_NOT_PERMISSION = 1;
    private final static int RESULT_DENIED_ERROR_500 = 2;
    private final static int REQUEST_CAMERA_PERMISSION = 3;
    private final static int PAGE_FACE_NOT_PERMISSION = 4;
    private final static int RESULT_CAMERA_DENIED_ERROR_500 = 5;
    private final static int PAGE_FACE_VOICE_NOT_PERMISSION = 6;

    /**
     * Called after every handled click, so it must be non-null whenever one of the mapped buttons
     * can be clicked.
     */
    private final DialogListener listener;
    private final Context context;
    private final int type;

    /**
     * Set only for types 0 and 3 in onCreate. It stays null otherwise, which makes setMessage a
     * no-op.
     */
    private TextView messageView;

    private Button cancelButton;
    private Button confirmButton;
    private Button okButton;

    public PermissionDialog(@NonNull Context context, DialogListener listener, int type) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void dismiss() {
        // Any exception from the platform dismiss is printed and dropped, so onClick and other
        // callers can dismiss without that call throwing.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DialogListener{
        void onConfirm();
        void onCancel();
        void onSettings();
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the callback means listener code runs with the dialog already closed.
        // Four different button ids all lead to onConfirm, covering the confirm buttons of each
        // section.
        dismiss();
        switch (view.getId()) {
            case R.id.cancel_button:
                listener.onCancel();
                break;
            case R.id.go_setting_btn:
                listener.onSettings();
                break;
            case R.id.confirm_btn:
            case R.id.ok_btn:
            case R.id.request_btn:
            case R.id.confirm_button:
                listener.onConfirm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because the platform rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.audit_dialog_permission);

        LinearLayout buttonLayout = findViewById(R.id.button_layout);
        RelativeLayout hintLayout = findViewById(R.id.hint_layout);
        RelativeLayout settingLayout = findViewById(R.id.require_face_dialog);

        ImageView faceImg1 = findViewById(R.id.face_img1);
        ImageView faceImg2 = findViewById(R.id.face_img2);

        String appName = DeviceUtil.getAppName(context);
        switch (type) {
            case PAGE_REQUEST_PERMISSION:
            case REQUEST_CAMERA_PERMISSION:
                buttonLayout.setVisibility(View.VISIBLE);
                hintLayout.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);

                messageView = findViewById(R.id.message);
                LinearLayout hintLayout2 = findViewById(R.id.hint_layout2);
                cancelButton = findViewById(R.id.cancel_button);
                confirmButton = findViewById(R.id.confirm_button);
                okButton = findViewById(R.id.ok_btn);
                View line = findViewById(R.id.line);


                cancelButton.setOnClickListener(this);
                confirmButton.setOnClickListener(this);
                okButton.setOnClickListener(this);
                // Both request types register cancel, confirm and ok. Type 0 shows the ok button
                // and hides the second hint, type 3 does the reverse, and the divider line is
                // hidden in both.
                if (type == PAGE_REQUEST_PERMISSION){
                    hintLayout2.setVisibility(View.GONE);
                    okButton.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                } else {
                    hintLayout2.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }

                break;
            case PAGE_NOT_PERMISSION:
            case PAGE_FACE_NOT_PERMISSION:
            case PAGE_FACE_VOICE_NOT_PERMISSION:
                buttonLayout.setVisibility(View.GONE);
                hintLayout.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.GONE);

                TextView hintTxt1 = findViewById(R.id.hint_txt);
                ImageView hintImg1 = findViewById(R.id.hint_img);

                // The storage hint with its image is the default, used for type 1. Types 4 and 6
                // swap in the camera or camera-and-voice text and hide the image.
                String message1 = context.getString(R.string.permission_storage_hint, appName);

                hintImg1.setVisibility(View.VISIBLE);

                if (type == PAGE_FACE_NOT_PERMISSION) {
                    message1 = context.getString(R.string.permission_camera_hint, appName);
                    hintImg1.setVisibility(View.GONE);
                } else if (type == PAGE_FACE_VOICE_NOT_PERMISSION) {
                    message1 = context.getString(R.string.permission_camera_voice_hint, appName);
                    hintImg1.setVisibility(View.GONE);
                }
                hintTxt1.setText(message1);

                findViewById(R.id.confirm_btn).setOnClickListener(this);
                break;
            case RESULT_DENIED_ERROR_500:
            case RESULT_CAMERA_DENIED_ERROR_500:
                buttonLayout.setVisibility(View.GONE);
                hintLayout.setVisibility(View.GONE);
                settingLayout.setVisibility(View.VISIBLE);

                TextView appNameView4 = findViewById(R.id.app_name);
                TextView appNameView2 = findViewById(R.id.app_name_txt1);
                TextView appNameView3 = findViewById(R.id.app_name_txt2);
                TextView settingTxt = findViewById(R.id.setting_txt);

                ImageView headerImg = findViewById(R.id.settings_header_img);

                appNameView4.setText(appName);
                appNameView2.setText(context.getString(R.string.permission_settings_line1, appName));
                appNameView3.setText(context.getString(R.string.permission_settings_line2, appName));
                settingTxt.setText(Html.fromHtml("请在 <font color='#2A2A2A'>权限管理</font> 中设置开启"));

                // Both buttons close the dialog: the settings button reports onSettings and the
                // request button reports onConfirm.
                findViewById(R.id.go_setting_btn).setOnClickListener(this);
                findViewById(R.id.request_btn).setOnClickListener(this);

                // The two settings types differ only in the header image.
                if (type == RESULT_CAMERA_DENIED_ERROR_500) {
                    headerImg.setImageResource(R.drawable.request_permisson_storge_top_two3);
                } else {
                    headerImg.setImageResource(R.drawable.request_permisson_storge_top);
                }
                break;
        }
    }

    @Override
    public void show() {
        try {
            // The cast assumes an Activity context. Any other context throws ClassCastException,
            // which is caught below, so the dialog is simply not shown. A dialog that is already
            // showing is not shown again.
            if(!isShowing() && context != null && !((Activity)context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
