/*
 * Attaches the six views of LockerActivity's layout to its fields by id, throwing if any is
 * missing or of another type, and clears them again in unbind.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.lockview.TouchToUnLockView;

public class LockerActivity_ViewBinding implements Unbinder {
  private LockerActivity target;

  @UiThread
  public LockerActivity_ViewBinding(LockerActivity target, View source) {
    this.target = target;

    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'surfaceview'", SurfaceView.class);
    target.mContainerView = Utils.findRequiredViewAsType(source, R.id.layout_lock_container, "field 'mContainerView'", RelativeLayout.class);
    target.mLockTime = Utils.findRequiredViewAsType(source, R.id.text_lock_time, "field 'mLockTime'", TextView.class);
    target.mLockDate = Utils.findRequiredViewAsType(source, R.id.text_lock_date, "field 'mLockDate'", TextView.class);
    // The unlock area must be a TouchToUnLockView in the layout at unlock_view, or the type check
    // throws.
    target.mUnlockView = Utils.findRequiredViewAsType(source, R.id.unlock_view, "field 'mUnlockView'", TouchToUnLockView.class);
    target.lockview_img = Utils.findRequiredViewAsType(source, R.id.lockview_img, "field 'lockview_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockerActivity target = this.target;
    // There are no listeners to detach here, so unbind only guards against a second call and nulls
    // the six fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceview = null;
    target.mContainerView = null;
    target.mLockTime = null;
    target.mLockDate = null;
    target.mUnlockView = null;
    target.lockview_img = null;
  }
}
