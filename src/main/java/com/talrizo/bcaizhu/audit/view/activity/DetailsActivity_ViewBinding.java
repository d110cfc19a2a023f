/*
 * Connects a DetailsActivity to the views of its layout. The constructor looks up the refresh
 * layout, list, back image and guide panel by id and stores them in the activity's fields. It also
 * routes clicks on the back image and guide panel to the activity's onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the fields and detaching both listeners,
 * and it may run only once per binding.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back image.
   */
  private View viewBackImg;

  private View viewRlGuide;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // and the quoted field text appears in the error.
    target.mSwipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiprefreshlayout, "field 'mSwipRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.inpute_activity_back_img, "field 'inpute_activity_back_img' and method 'onViewClicked'");
    target.inpute_activity_back_img = Utils.castView(view, R.id.inpute_activity_back_img, "field 'inpute_activity_back_img'", ImageView.class);
    viewBackImg = view;
    // Both clickable views call the same target method, so onViewClicked has to tell them apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'onViewClicked'");
    target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    viewRlGuide = view;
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
    // Clearing target first makes a second unbind throw instead of touching the views again.
    DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipRefreshLayout = null;
    target.mRecyclerView = null;
    target.inpute_activity_back_img = null;
    target.rlGuide = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewRlGuide.setOnClickListener(null);
    viewRlGuide = null;
  }
}
