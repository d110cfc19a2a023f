/*
 * Connects WallpaperTeachActivity's title text, title bar and WebView fields to views in the
 * source tree, and routes debounced clicks on the back icon to the no-argument onViewClicked. The
 * back icon is kept only in this binding so that unbind can remove its listener. unbind clears the
 * fields and throws IllegalStateException if called a second time.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.talrizo.bcaizhu.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WallpaperTeachActivity_ViewBinding implements Unbinder {
  private WallpaperTeachActivity target;

  private View view2131233418;

  @UiThread
  public WallpaperTeachActivity_ViewBinding(final WallpaperTeachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all three views.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'headerText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.agreement_webview, "field 'mWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131233418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperTeachActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headerText = null;
    target.title = null;
    target.mWebview = null;

    view2131233418.setOnClickListener(null);
    view2131233418 = null;
  }
}
