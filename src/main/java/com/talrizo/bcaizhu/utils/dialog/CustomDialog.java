/*
 * Builds and controls full-screen or wrap-content dialogs whose layout is chosen by an integer
 * type. setType must be called before create. create picks the layout, sets up window gravity and
 * size, and keeps the dialog so that the Builder's show, dismiss and isShowing act on it. The
 * dialog consumes every key, and for some types create also installs a close handler or a timed
 * auto-close that finishes the activity.
 */
package com.talrizo.bcaizhu.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.StyleRes;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.CommonUtil;

public class CustomDialog extends SafeDialog {
    /**
     * Passing true turns on SafeDialog's network check in show.
     */
    protected CustomDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId, true);
    }
    
    public static class Builder {
        private Context context;
        private View contentView;
        private CustomDialog dialog;
        /**
         * The type defaults to 0. That keeps the default integral layout, centred at wrap-content
         * size. Types 18 to 23 and above 28 also keep the default layout, but they are sized
         * full-screen because they are greater than 1.
         */
        private int type;
        
        public Builder(Context context) {
            this.context = context;
        }
        
        public Context getContext() {
            return context;
        }
        
        /**
         * Each call builds a new dialog and replaces the one the Builder tracks. An earlier dialog
         * is no longer reachable through show or dismiss.
         */
        public CustomDialog create() {
            int width;
            int heigth;
            CustomDialog dialog = new CustomDialog(context, R.style.BaseCustomDialog);
            this.dialog = dialog;
            // Returning true consumes every key, including back, so no key press can close the
            // dialog.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            // The default layout is inflated first and replaced when a type below matches.
            contentView = View.inflate(context, R.layout.dialog_integral_plus_layout, null);
            width = CommonUtil.getScreenWidth(context);
            heigth = CommonUtil.getScreenHeight(context);
            if (type == 1) {
                contentView = View.inflate(context, R.layout.dialog_multiplying_power_layout, null);
            } else if (type == 2) {
                contentView = View.inflate(context, R.layout.dialog_pull_a_new_hand_layout, null);
            } else if (type == 3) {
                contentView = View.inflate(context, R.layout.integral_exsuffice_layout, null);
            } else if (type == 4) {
                contentView = View.inflate(context, R.layout.invite_frineds_layout, null);
            } else if (type == 5) {
                contentView = View.inflate(context, R.layout.inviting_success_layout, null);
            } else if (type == 6) {
                contentView = View.inflate(context, R.layout.dialog_read_fragment_gift_layout, null);
            } else if (type == 7) {
                contentView = View.inflate(context, R.layout.layout_guide_upgrade1, null);
            } else if (type == 8) {
                contentView = View.inflate(context, R.layout.layout_guide_upgrade2, null);
            } else if (type == 9) {
                contentView = View.inflate(context, R.layout.layout_invite_friend_mask, null);
            } else if (type == 10) {
                contentView = View.inflate(context, R.layout.dialog_new_user_task, null);
            } else if (type == 11) {
                contentView = View.inflate(context, R.layout.dialog_new_user_task_success, null);
            } else if (type == 12) {
                contentView = View.inflate(context, R.layout.dialog_coin_plus_layout, null);
            } else if (type == 13) {
                contentView = View.inflate(context, R.layout.layout_video_complete, null);
            } else if (type == 14) {
                contentView = View.inflate(context, R.layout.layout_guide_new_user, null);
            } else if (type == 15) {
                contentView = View.inflate(context, R.layout.dialog_new_user_task_progress, null);
            } else if (type == 16) {
                contentView = View.inflate(context, R.layout.dialog_gold_tips, null);
            } else if (type == 17) {
                contentView = View.inflate(context, R.layout.dialog_shuqian, null);
                // The lambda captures the local dialog created by this call.
                contentView.findViewById(R.id.shuqianClose).setOnClickListener(v -> onCloseClick(dialog, v));

                // Together with the key listener, this leaves the close button as the only way to
                // dismiss type 17.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            } else if (type == 24) {
                contentView = View.inflate(context, R.layout.dialog_energy_less_layout, null);
            } else if (type == 25) {
                contentView = View.inflate(context, R.layout.integral_receive_success_layout, null);
            } else if (type == 26) {
                contentView = View.inflate(context, R.layout.dialog_proving_layout, null);
                // 6 秒后关闭弹窗并结束页面
                Handler handler = new Handler();
                // The 6000 ms delay runs from create, not from show, and fires even if the dialog
                // was never shown. The context must be an Activity for the cast and the finish
                // call.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        Activity activity = (Activity) context;
                        if (!activity.isDestroyed()) {
                            ((Activity) context).finish();
                        }
                    }
                }, 6 * 1000);
            } else if (type == 27) {
                contentView = View.inflate(context, R.layout.dialog_feed_back, null);
            } else if (type == 28) {
                contentView = View.inflate(context, R.layout.dialog_settings_video, null);
            }
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // Type 1 sits at the top right and type 6 at the top, both at full screen size. Every
            // other type above 1 is centred at full screen size. Type 0 or negative types wrap
            // their content.
            if (type == 1) {
                window.setGravity(android.view.Gravity.TOP | android.view.Gravity.RIGHT);
                dialog.setContentView(contentView, new ViewGroup.LayoutParams(width, heigth));
            } else if (type == 6) {
                window.setGravity(Gravity.TOP);
                dialog.setContentView(contentView, new ViewGroup.LayoutParams(width, heigth));
            } else if (type>1) {
                dialog.setContentView(contentView, new ViewGroup.LayoutParams(width, heigth));
            } else {
                dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return dialog;
        }
        
        /**
         * Calls initAndRoute with the context as both its Context and Activity arguments, so the
         * context must be an Activity. Only then does it dismiss the dialog.
         */
        private void onCloseClick(CustomDialog dialog, View v) {
            BuryPointUtil buryPointUtil = new BuryPointUtil();
            buryPointUtil.initAndRoute(context, (Activity) context);
            dialog.dismiss();
        }
        
        /**
         * Before create has run, show, isShowing and dismiss do nothing, or return false.
         */
        public void show() {
            if (null != dialog) {
                dialog.show();
            }
        }
        
        public boolean isShowing() {
            if (dialog != null) {
                return dialog.isShowing();
            } else {
                return false;
            }
        }
        
        public void dismiss() {
            if (null != dialog) {
                dialog.dismiss();
            }
        }
        
        
        /**
         * The type is read only by create, so changing it afterwards has no effect on a dialog
         * that already exists.
         */
        public void setType(int type) {
            this.type = type;
        }
        
        public int getType() {
            return this.type;
        }
    }
    
}
