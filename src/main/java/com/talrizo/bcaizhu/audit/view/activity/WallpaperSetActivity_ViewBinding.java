/*
 * Connects WallpaperSetActivity's views to its fields and click handling. The constructor looks up
 * each required view in the source tree and assigns the back icon, title and lock-screen preview
 * to the activity. Clicks on the back icon, preview, teach button and close button all go to the
 * single onViewClicked(View) through debouncing listeners. Each clickable view is also kept in a
 * field of this binding so that unbind can detach its listener. unbind may run only once; it
 * clears the activity's fields and this binding's view references.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrizo.bcaizhu.R;

public class WallpaperSetActivity_ViewBinding implements Unbinder {
  private WallpaperSetActivity target;

  /**
   * Clickable views are held here as well as in the activity because two of them have no field
   * there, and unbind still has to remove their listeners.
   */
  private View view2131233418;

  private View view2131233889;

  private View view2131233888;

  private View view2131233887;

  @UiThread
  public WallpaperSetActivity_ViewBinding(final WallpaperSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'onViewClicked'");
    target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    view2131233418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallpaper_lock_show_img, "field 'wallpaper_lock_show_img' and method 'onViewClicked'");
    target.wallpaper_lock_show_img = Utils.castView(view, R.id.wallpaper_lock_show_img, "field 'wallpaper_lock_show_img'", ImageView.class);
    view2131233889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallpaper_teach_btn, "method 'onViewClicked'");
    view2131233888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallpaper_close_btn, "method 'onViewClicked'");
    view2131233887 = view;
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
    // Copying target and nulling the field before clearing means a second call fails with
    // IllegalStateException instead of touching views that are already cleared.
    WallpaperSetActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title_back_iv = null;
    target.title_tv = null;
    target.wallpaper_lock_show_img = null;

    view2131233418.setOnClickListener(null);
    view2131233418 = null;
    view2131233889.setOnClickListener(null);
    view2131233889 = null;
    view2131233888.setOnClickListener(null);
    view2131233888 = null;
    view2131233887.setOnClickListener(null);
    view2131233887 = null;
  }
}
