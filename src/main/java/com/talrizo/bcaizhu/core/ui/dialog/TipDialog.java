/*
 * Builds popup dialogs whose layout, click wiring, gravity and window size are chosen by an
 * integer type. Callers set type, status and a click listener on Builder and then call build.
 * build inflates the layout for the type, wires its buttons, sets the window gravity and finally
 * sets the content view at a size chosen from the type. Types other than 16, 17, 28 and 30 keep
 * the default tip layout.
 */
package com.talrizo.bcaizhu.core.ui.dialog;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.BaseDialog;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.StatusBarUtil;
import com.talrizo.bcaizhu.audit.view.custom.ToastUtils;

/**
 * 弹出提示Dialog
 */
public class TipDialog extends BaseDialog {
    protected TipDialog(final Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * The setters return nothing, so values are set in separate statements before build, and each
     * build call creates a new TipDialog.
     */
    public static class Builder {
        private String message;
        private View view;
        private int type;
        private View.OnClickListener clickListener;
        private Context context;
        /**
         * Holds the same context as the context field; the type 30 close action uses it for
         * WallpaperManager and the toast.
         */
        private final Context appContext;
        private int status;

        public Builder(Context context) {
            this.context = context;
            this.appContext = context;
        }

        public Context getContext() {
            return context;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setOnClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
        }

        public TipDialog build() {
            final TipDialog dialog = new TipDialog(context, R.style.dialog);
            // Default layout; the branches below replace it for their own types.
            view = View.inflate(context, R.layout.layout_dialog_tip, null);
            int screenWidth = DeviceUtil.getScreenWidth(context);
            int screenHeight = DeviceUtil.getScreenHeight(context);

            // Delete sheet. Both text buttons share the caller's listener, which must tell them
            // apart by view id, and a tap on the outer layout only dismisses.
            if (type == 16) {
                view = View.inflate(context, R.layout.dialog_delete, null);
                TextView textDelete = view.findViewById(R.id.text_dismiss);
                TextView textCancle = view.findViewById(R.id.text_cancle);
                RelativeLayout rlLayout = view.findViewById(R.id.rl_layout);
                textDelete.setOnClickListener(clickListener);
                textCancle.setOnClickListener(clickListener);
                rlLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            } else if (type == 17) {
                // Share sheet. All three text items go to the caller's listener, and unlike type
                // 16, nothing in this branch dismisses the dialog.
                view = View.inflate(context, R.layout.dialog_share, null);
                TextView textShareCollect, textShareReport, textShareCancle;
                textShareCollect = view.findViewById(R.id.text_report);
                textShareCancle = view.findViewById(R.id.tv_cancel);
                textShareReport = view.findViewById(R.id.text_share);
                textShareCollect.setOnClickListener(clickListener);
                textShareCancle.setOnClickListener(clickListener);
                textShareReport.setOnClickListener(clickListener);

            } else if (type == 28) {
                // Upload result. The status picks the icon and message: status 1 makes the error
                // text visible, 2 to 6 hide it, and any other value keeps the layout's own image
                // and text.
                view = View.inflate(context, R.layout.dialog_start_upload, null);
                ImageView imageDelete = view.findViewById(R.id.img_close);
                ImageView imageStatus = view.findViewById(R.id.img_status);
                TextView txtStatus = view.findViewById(R.id.text_status);
                TextView txtError = view.findViewById(R.id.text_error);
                if (status == 1) {
                    imageStatus.setImageResource(R.drawable.png_upload_success);
                    txtStatus.setText("上传成功");
                    txtError.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    imageStatus.setImageResource(R.drawable.png_upload_error);
                    txtStatus.setText("链接不能为空");
                    txtError.setVisibility(View.GONE);
                } else if (status == 3) {
                    imageStatus.setImageResource(R.drawable.png_upload_error);
                    txtStatus.setText("不能上传视频、音频\n原创类内容");
                    txtError.setVisibility(View.GONE);
                } else if (status == 4) {
                    imageStatus.setImageResource(R.drawable.png_upload_error);
                    txtStatus.setText("今天已传3篇\n请明天再上传");
                    txtError.setVisibility(View.GONE);
                } else if (status == 5) {
                    imageStatus.setImageResource(R.drawable.png_upload_error);
                    txtStatus.setText("此链接不能上传");
                    txtError.setVisibility(View.GONE);
                } else if (status == 6) {
                    imageStatus.setImageResource(R.drawable.png_upload_error);
                    txtStatus.setText("此链接已上传\n不用重复上传");
                    txtError.setVisibility(View.GONE);
                }
                // The close icon is the only control this branch wires to dismiss.
                imageDelete.setOnClickListener((v) -> dialog.dismiss());
            } else if (type == 30) {
                // Confirmation for closing the lock screen; cancel only dismisses.
                view = View.inflate(context, R.layout.dialog_close_lock, null);
                TextView text_cancel = view.findViewById(R.id.text_cancel);
                TextView text_close = view.findViewById(R.id.text_close);
                text_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                text_close.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("MissingPermission")
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then empties the stored lock screen path and clears the
                        // wallpaper through WallpaperManager before it confirms with a toast.
                        dialog.dismiss();
                        PrefsStore.setLockScreenFilePath("");
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(appContext);
                        wallpaperManager.clearWallpaper();
                        ToastUtils.showShortToast(appContext, "关闭成功");
                    }
                });
            }
            final Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Center is the default; the checks below override it for types 9, 50, 16 and 17.
            dialogWindow.setGravity(Gravity.CENTER); // 显示在中间


            if (type == 9) {
                // With TOP gravity, lp.y is an offset from the top edge, so the dialog sits 36 dp
                // below the top right corner.
                dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
                lp.y = DeviceUtil.dpToPx(36);

            }
            if (type == 50) {
                dialogWindow.setGravity(Gravity.BOTTOM);//底部
            }
            if (type == 10) {
                screenHeight = screenHeight - StatusBarUtil.getStatusBarHeight(context);
            }
            if (type == 16 || type == 17) {
                dialogWindow.setGravity(Gravity.BOTTOM);//底部
            }
            // Sizing: type 36 gets a fixed box of 282 by 415 dp. Types 16 and 17 span the screen
            // width at 150 dp tall, 2, 3 and 6 fill the measured screen, and all others wrap their
            // content. For example, a type 16 dialog on a screen 1080 pixels wide is laid out 1080
            // pixels wide and anchored to the bottom.
            if (type == 36) {
                dialog.setContentView(view, new ViewGroup.LayoutParams(DeviceUtil.dpToPx(282), DeviceUtil.dpToPx(415)));
            } else if (type == 16 || type == 17) {
                dialog.setContentView(view, new ViewGroup.LayoutParams(screenWidth, DeviceUtil.dpToPx(150)));
            } else if (type == 2 || type == 3 || type == 6) {
                dialog.setContentView(view, new ViewGroup.LayoutParams(screenWidth, screenHeight));//全屏
            } else {
                dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));//自适应
            }
            return dialog;
        }
    }
}
