/*
 * Binds TransmitDynamicFragment's tab layout, pager, no-network layout and retry button by id,
 * failing if any required view is missing. The retry button also gets a debouncing click listener
 * that forwards to onViewClicked. unbind nulls the fields, removes that listener and throws
 * IllegalStateException if it is called twice.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrizo.bcaizhu.R;

public class TransmitDynamicFragment_ViewBinding implements Unbinder {
  private TransmitDynamicFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View noNetButton;

  @UiThread
  public TransmitDynamicFragment_ViewBinding(final TransmitDynamicFragment target, View source) {
    this.target = target;

    View view;
    target.transmitTab = Utils.findRequiredViewAsType(source, R.id.transmit_tab, "field 'transmitTab'", TabLayout.class);
    target.transmitViewpager = Utils.findRequiredViewAsType(source, R.id.transmit_viewpager, "field 'transmitViewpager'", ViewPager.class);
    target.nonetlaout = Utils.findRequiredViewAsType(source, R.id.nonetlaout, "field 'nonetlaout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_short_video_no_net_bt, "field 'activityShortVideoNoNetBt' and method 'onViewClicked'");
    target.activityShortVideoNoNetBt = Utils.castView(view, R.id.activity_short_video_no_net_bt, "field 'activityShortVideoNoNetBt'", TextView.class);
    noNetButton = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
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
    TransmitDynamicFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.transmitTab = null;
    target.transmitViewpager = null;
    target.nonetlaout = null;
    target.activityShortVideoNoNetBt = null;

    // Removing the listener stops a late click from calling into a fragment whose view fields were
    // just cleared.
    noNetButton.setOnClickListener(null);
    noNetButton = null;
  }
}
