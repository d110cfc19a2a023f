/*
 * Wires the download screen's views into MyDownloadActivity's fields and sends clicks on five of
 * them to target.onViewClicked, then undoes both in unbind(). The constructor looks each view up
 * by id in source and stores the typed views in the activity. For each clickable view it also
 * keeps the raw View here and attaches a DebouncingOnClickListener. unbind() may run only once: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrizo.bcaizhu.R;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; set to null in unbind(), which is what marks this binding as
   * cleared.
   */
  private MyDownloadActivity target;

  /**
   * Click views are kept here as well as in target fields. This lets unbind() detach listeners
   * even from collect_edit_del and collect_edit_cancle, which have no field.
   */
  private View titleBackView;

  private View collectEditView;

  private View collectAllSelectView;

  private View collectDeleteView;

  private View collectMoveView;

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // A single lookup serves both the field and the listener: findRequiredView fetches the view,
    // and castView checks its type before it goes into the field.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'onViewClicked'");
    target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    titleBackView = view;
    // All five listeners call the same onViewClicked, so that method has to tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_edit, "field 'collect_edit' and method 'onViewClicked'");
    target.collect_edit = Utils.castView(view, R.id.collect_edit, "field 'collect_edit'", TextView.class);
    collectEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collect_edit_detail_ll = Utils.findRequiredViewAsType(source, R.id.collect_edit_detail_ll, "field 'collect_edit_detail_ll'", LinearLayout.class);
    target.collect_edit_rl = Utils.findRequiredViewAsType(source, R.id.collect_edit_rl, "field 'collect_edit_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_all_select, "field 'collect_all_select' and method 'onViewClicked'");
    target.collect_all_select = Utils.castView(view, R.id.collect_all_select, "field 'collect_all_select'", TextView.class);
    collectAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // There is no castView here: this view only gets a listener, so the only reference to it is
    // collectDeleteView.
    view = Utils.findRequiredView(source, R.id.collect_edit_del, "method 'onViewClicked'");
    collectDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_edit_cancle, "method 'onViewClicked'");
    collectMoveView = view;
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
    MyDownloadActivity target = this.target;
    // A second unbind() fails fast instead of detaching listeners from views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mTabLayout = null;
    target.mViewpager = null;
    target.title_back_iv = null;
    target.title_tv = null;
    target.collect_edit = null;
    target.collect_edit_detail_ll = null;
    target.collect_edit_rl = null;
    target.collect_all_select = null;

    // Each listener captured the constructor's target parameter, so removing the listener is what
    // stops later clicks from reaching the activity after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    collectEditView.setOnClickListener(null);
    collectEditView = null;
    collectAllSelectView.setOnClickListener(null);
    collectAllSelectView = null;
    collectDeleteView.setOnClickListener(null);
    collectDeleteView = null;
    collectMoveView.setOnClickListener(null);
    collectMoveView = null;
  }
}
