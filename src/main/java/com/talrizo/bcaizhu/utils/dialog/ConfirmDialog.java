/*
 * A confirm dialog whose texts are stored by setters and copied into its views once, when onCreate
 * runs on the first show. Clicking a button dismisses the dialog and then calls onCancel or
 * onConfirm on the listener. The close icon only dismisses. show does nothing when the dialog is
 * already showing or the Activity context is finishing.
 */
package com.talrizo.bcaizhu.utils.dialog;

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

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    
    private final Context context;
    private LinearLayout contentLayout;
    private LinearLayout loadingLayout;
    
    private Button confirmButton;
    private ImageView closeIcon;
    private TextView titleView;
    private TextView messageView;
    private TextView subMessageView;
    /**
     * The title starts as null, which leaves the title view empty unless setTitle is called before
     * the first show.
     */
    private String title;
    private String cancelText = "取消";
    private String confirmText = "确定";
    /**
     * This text goes to the btnMonth button, not btnSecondary. btnSecondary keeps whatever text
     * its layout defines.
     */
    private String secondaryText = "确定";
    /**
     * confirmText and subMessage have no setters in this class, so they keep these initial values.
     */
    private String subMessage = "";
    private final ClickListener listener;
    
    public ConfirmDialog(Context context, ClickListener clickListener) {
        super(context, R.style.ConfirmDialogStyle);
        this.listener = clickListener;
        this.context = context;
    }
    
    private void initViews() {
        // These lookups need the layout that onCreate sets just before this call. Before that the
        // fields stay null.
        contentLayout = findViewById(R.id.contentLayout);
        loadingLayout = findViewById(R.id.pbl);
        Button buttonEvent = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        Button buttonUntil = findViewById(R.id.btnSecondary);
        Button btnMonth = findViewById(R.id.btnMonth);
        titleView = findViewById(R.id.tvTitle);
        closeIcon = findViewById(R.id.imgClose);
        closeIcon.setOnClickListener(this);
        RelativeLayout mLayout = new RelativeLayout(context);
        mLayout.setBackgroundColor(Color.parseColor("#90141416"));
        messageView = findViewById(R.id.tvMessage);
        subMessageView = findViewById(R.id.tvSubMessage);
        
        // Five views route their clicks to onClick: the close icon and four buttons.
        buttonEvent.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        buttonUntil.setOnClickListener(this);
        btnMonth.setOnClickListener(this);
        
        /* 设置属性 */
        titleView.setText(title);
        buttonEvent.setText(cancelText);
        confirmButton.setText(confirmText);
        subMessageView.setText(subMessage);
        btnMonth.setText(secondaryText);
    }
    
    
    @Override
    public void onClick(View v) {
        // The cancel and secondary buttons map to onCancel, and the confirm and month buttons map
        // to onConfirm. Each one dismisses first, so the listener runs while the dialog is already
        // closing. The close icon calls neither method.
        switch (v.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            
            case R.id.btnCancel:
                dismiss();
                listener.onCancel();
                break;
            
            case R.id.btnConfirm:
                dismiss();
                listener.onConfirm();
                break;
            case R.id.btnSecondary:
                dismiss();
                listener.onCancel();
                break;
            case R.id.btnMonth:
                dismiss();
                listener.onConfirm();
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show. Setter calls made after that do not reach the views,
        // because initViews copies the fields only here.
        setContentView(R.layout.dialog_confirm);
        initViews();
    }
    
    @Override
    public void show() {
        try {
            // The cast needs an Activity context. Any other context type throws here, the
            // exception is printed, and the dialog is not shown.
            if (isShowing() || context == null || ((Activity) context).isFinishing()) {
                return;
            }
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * This is an overload taking a String, separate from Dialog's setTitle(CharSequence). It only
     * stores the value for initViews to use.
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }
    
    public void setSecondaryText(String text) {
        this.secondaryText = text;
    }
    
    /**
     * Shows the content and hides the loading layout; before the first show the views are unbound
     * and the call only prints the exception.
     */
    public void showContent() {
        try {
            contentLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Receives the two button outcomes. The listener given to the constructor must be non-null for
     * any button other than close.
     */
    public interface ClickListener {
        void onCancel();
        
        void onConfirm();
    }
    
}
