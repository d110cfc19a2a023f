/*
 * Connects HostPicAndVideoActivity to its inflated layout: the constructor looks up each required
 * view by id, stores the ones the activity declares as fields, and routes clicks on five views to
 * target.onViewClicked. The clickable views are also kept here so unbind can detach their
 * listeners, and unbind clears the activity's fields; it may run only once.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrizo.bcaizhu.R;

public class HostPicAndVideoActivity_ViewBinding implements Unbinder {
  private HostPicAndVideoActivity target;

  private View titleBackView;

  private View shareButtonView;

  private View collectButtonView;

  private View deleteButtonView;

  private View settingWallpaperButtonView;

  @UiThread
  public HostPicAndVideoActivity_ViewBinding(final HostPicAndVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view has another type, naming the field in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'onViewClicked'");
    target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's re-enable
    // post has run, across all such listeners, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Buttons without a matching field are looked up only to attach the listener and to be kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.button_share, "method 'onViewClicked'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_collect, "method 'onViewClicked'");
    collectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onViewClicked'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_setting_wallpaper, "method 'onViewClicked'");
    settingWallpaperButtonView = view;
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
    HostPicAndVideoActivity target = this.target;
    // A second unbind fails here instead of touching cleared references; nulling target first
    // marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.title_back_iv = null;
    target.title_tv = null;

    // Listeners are removed so the views stop pointing at the anonymous listeners, which hold the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    collectButtonView.setOnClickListener(null);
    collectButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    settingWallpaperButtonView.setOnClickListener(null);
    settingWallpaperButtonView = null;
  }
}
