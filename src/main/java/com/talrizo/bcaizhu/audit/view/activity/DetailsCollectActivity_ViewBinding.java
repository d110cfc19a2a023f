/*
 * Connects a DetailsCollectActivity to its layout. The constructor finds the refresh layout, list
 * and back image by id, stores them in the activity's fields and routes back-image clicks to
 * onViewClicked through a debouncing listener. unbind nulls those fields, detaches the listener
 * and throws if it is called a second time.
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

public class DetailsCollectActivity_ViewBinding implements Unbinder {
  private DetailsCollectActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's own field is nulled.
   */
  private View viewBackImg;

  @UiThread
  public DetailsCollectActivity_ViewBinding(DetailsCollectActivity target, View source) {
    this.target = target;

    target.mSwipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiprefreshlayout, "field 'mSwipRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.inpute_activity_back_img, "field 'inpute_activity_back_img' and method 'onViewClicked'");
    target.inpute_activity_back_img = Utils.castView(view, R.id.inpute_activity_back_img, "field 'inpute_activity_back_img'", ImageView.class);
    viewBackImg = view;
    // The debouncing listener passes the clicked view on, and onViewClicked finishes the activity
    // when the id matches the back image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsCollectActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipRefreshLayout = null;
    target.mRecyclerView = null;
    target.inpute_activity_back_img = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
