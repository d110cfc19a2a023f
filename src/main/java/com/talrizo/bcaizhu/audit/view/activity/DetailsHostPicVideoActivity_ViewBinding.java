/*
 * Binds the activity's swipe-refresh layout, list and back button to its fields by view id, and
 * routes back-button clicks through a debouncing listener to onViewClicked. unbind clears those
 * fields and the click listener, and a second call throws.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class DetailsHostPicVideoActivity_ViewBinding implements Unbinder {

  private DetailsHostPicVideoActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View backImgView;

  @UiThread
  public DetailsHostPicVideoActivity_ViewBinding(final DetailsHostPicVideoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipRefreshLayout'",
            SwipeRefreshLayout.class);
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.rv_main_list, "field 'mRecyclerView'",
            RecyclerView.class);
    // Throws if the id is absent from source; the description names both the field and the click
    // method for that error.
    view = Utils.findRequiredView(source, R.id.inpute_activity_back_img, "field 'inpute_activity_back_img' and method 'onViewClicked'");
    target.inpute_activity_back_img =
        Utils.castView(view, R.id.inpute_activity_back_img, "field 'inpute_activity_back_img'",
            ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsHostPicVideoActivity target = this.target;
    // A null target means unbind already ran, so repeating it is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipRefreshLayout = null;
    target.mRecyclerView = null;
    target.inpute_activity_back_img = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
