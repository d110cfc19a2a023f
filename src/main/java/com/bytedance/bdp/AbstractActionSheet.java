/*
 * Base for dialogs built on BaseDialog. It holds display settings that subclasses read when they
 * build their views: colors, sizes, gravities, offsets and texts. The cancel and confirm labels
 * are loaded from string resources when the object is built. Subclasses supply the root view
 * through createContentView and set up their widgets in initViews. An optional OnCancelListener is
 * reached through notifyCancel.
 */
package com.bytedance.bdp;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.bdp.service.R;

public abstract class AbstractActionSheet<V extends View> extends BaseDialog<View> {
    public interface OnCancelListener {
        void onCancel();
    }

    protected boolean cancelable = true;
    protected int backgroundColor = 0xffe8e8e8;
    protected int dividerHeight = 1;
    /**
     * Starts at -1, which lies outside every zero-based index.
     */
    protected int selectedIndex = -1;
    protected int itemHeight = 40;
    protected int textSize = 15;
    protected int offsetY = 0;
    protected int offsetX = 0;

    protected boolean touchOutsideToDismiss = true;

    protected CharSequence cancelText = "";
    protected CharSequence confirmText = "";

    protected TextView titleView;
    protected TextView messageView;

    protected CharSequence messageText = "";

    protected int cancelTextColor = 0xff2a90d7;
    protected int confirmTextColor = 0xff2a90d7;
    protected int titleTextColor = 0xff2a90d7;
    protected int messageTextColor = 0xff2a90d7;

    protected int titleGravity = Gravity.CENTER;
    protected int messageGravity = Gravity.CENTER;
    protected int itemGravity = Gravity.NO_GRAVITY;
    protected int highlightColor = 0xffffffff;

    protected View contentView;
    protected View bottomView;

    private OnCancelListener cancelListener;

    public AbstractActionSheet(Activity activity) {
        super(activity);

        // These replace the empty defaults, so subclass code that runs after super sees the
        // resource text and not "".
        cancelText = activity.getString(R.string.bdp_permission_cancel);
        confirmText = activity.getString(R.string.bdp_determine);
    }

    /**
     * Only one listener is held, so each call replaces the one before it, and passing null removes
     * it.
     */
    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    protected abstract @NonNull
    V createContentView();

    protected abstract void initViews();

    /**
     * Does nothing when no listener is set, so subclasses can call it on every cancel path without
     * a check.
     */
    protected void notifyCancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }
}
