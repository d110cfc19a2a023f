/*
 * Wires TransmitStaticFragment's view fields and retry click. The constructor looks up each view
 * by id in the inflated source and stores it on the target's fields, and unbind reverses that.
 * ButterKnife.bind in the fragment creates this object, and the fragment keeps it as its Unbinder.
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

public class TransmitStaticFragment_ViewBinding implements Unbinder {
  private TransmitStaticFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View noNetButtonView;

  @UiThread
  public TransmitStaticFragment_ViewBinding(final TransmitStaticFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.transmitTab = Utils.findRequiredViewAsType(source, R.id.transmit_tab, "field 'transmitTab'", TabLayout.class);
    target.transmitViewpager = Utils.findRequiredViewAsType(source, R.id.transmit_viewpager, "field 'transmitViewpager'", ViewPager.class);
    target.nonetlaout = Utils.findRequiredViewAsType(source, R.id.nonetlaout, "field 'nonetlaout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_short_video_no_net_bt, "field 'activityShortVideoNoNetBt' and method 'onViewClicked'");
    target.activityShortVideoNoNetBt = Utils.castView(view, R.id.activity_short_video_no_net_bt, "field 'activityShortVideoNoNetBt'", TextView.class);
    noNetButtonView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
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
    TransmitStaticFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transmitTab = null;
    target.transmitViewpager = null;
    target.nonetlaout = null;
    target.activityShortVideoNoNetBt = null;

    noNetButtonView.setOnClickListener(null);
    noNetButtonView = null;
  }
}
