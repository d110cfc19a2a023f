/*
 * Connects MainActivity's layout to the activity: the constructor looks up each view in the source
 * view by resource id and stores it in a field of the activity. Three menu views also get click
 * listeners that forward to the activity's onClick. unbind reverses this by nulling the activity's
 * fields and detaching those listeners, and it may be called only once per binding.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * The three clickable views are kept here because unbind nulls the activity's own fields but
   * still needs these views to detach the listeners.
   */
  private View menuHomeTransmitView;
  private View menuHomeMoneyView;
  private View menuHomeMeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists, and the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.menu_home_transmit, "field 'menuHomeTransmit' and method 'onClick'");
    // castView fails if the found view is not a LinearLayout.
    target.menuHomeTransmit = Utils.castView(view, R.id.menu_home_transmit, "field 'menuHomeTransmit'", LinearLayout.class);
    menuHomeTransmitView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so rapid taps yield
    // a single onClick. The shared onClick gets the clicked view and can tell the menus apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_home_money, "field 'menuHomeMoney' and method 'onClick'");
    target.menuHomeMoney = Utils.castView(view, R.id.menu_home_money, "field 'menuHomeMoney'", RelativeLayout.class);
    menuHomeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_home_me, "field 'menuHomeMe' and method 'onClick'");
    target.menuHomeMe = Utils.castView(view, R.id.menu_home_me, "field 'menuHomeMe'", RelativeLayout.class);
    menuHomeMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only stored in fields and get no listeners.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.iv_menu_home = Utils.findRequiredViewAsType(source, R.id.iv_menu_home, "field 'iv_menu_home'", ImageView.class);
    target.menu_static_img = Utils.findRequiredViewAsType(source, R.id.menu_static_img, "field 'menu_static_img'", ImageView.class);
    target.menu_me_img = Utils.findRequiredViewAsType(source, R.id.menu_me_img, "field 'menu_me_img'", ImageView.class);
    target.tv_menu_home = Utils.findRequiredViewAsType(source, R.id.tv_menu_home, "field 'tv_menu_home'", TextView.class);
    target.menu_static_tv = Utils.findRequiredViewAsType(source, R.id.menu_static_tv, "field 'menu_static_tv'", TextView.class);
    target.menu_me_tv = Utils.findRequiredViewAsType(source, R.id.menu_me_tv, "field 'menu_me_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuHomeTransmit = null;
    target.menuHomeMoney = null;
    target.menuHomeMe = null;
    target.fragmentContainer = null;
    target.iv_menu_home = null;
    target.menu_static_img = null;
    target.menu_me_img = null;
    target.tv_menu_home = null;
    target.menu_static_tv = null;
    target.menu_me_tv = null;

    // Each listener captures the activity, so removing it lets the activity be freed even if these
    // views outlive it.
    menuHomeTransmitView.setOnClickListener(null);
    menuHomeTransmitView = null;
    menuHomeMoneyView.setOnClickListener(null);
    menuHomeMoneyView = null;
    menuHomeMeView.setOnClickListener(null);
    menuHomeMeView = null;
  }
}
