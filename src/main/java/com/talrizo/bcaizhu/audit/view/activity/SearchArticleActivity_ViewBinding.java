/*
 * Binds four fields of SearchArticleActivity from the layout and routes clicks on the title back
 * view and the upload button to onViewClicked. unbind() nulls those fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class SearchArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(); a null value means the binding has already been cleared.
   */
  private SearchArticleActivity target;

  private View returnView;

  private View uploadStartView;

  @UiThread
  public SearchArticleActivity_ViewBinding(SearchArticleActivity target, View source) {
    this.target = target;

    View view;
    // No cast is needed, because minepageReturn is declared as a plain View.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'minepageReturn' and method 'onViewClicked'");
    target.minepageReturn = view;
    returnView = view;
    // The listener calls the target captured at construction, not this.target, so only removing it
    // in unbind stops the calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'headerText'", TextView.class);
    target.searchArticleWebview = Utils.findRequiredViewAsType(source, R.id.search_article_webview, "field 'searchArticleWebview'", WebView.class);
    target.uploadWebBelowRelative = Utils.findRequiredViewAsType(source, R.id.upload_web_below_relative, "field 'uploadWebBelowRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_start, "field 'uploadStart' and method 'onViewClicked'");
    target.uploadStart = Utils.castView(view, R.id.upload_start, "field 'uploadStart'", TextView.class);
    uploadStartView = view;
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
    SearchArticleActivity target = this.target;
    // A repeated unbind() fails here before it can touch the stored views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minepageReturn = null;
    target.headerText = null;
    target.searchArticleWebview = null;
    target.uploadWebBelowRelative = null;
    target.uploadStart = null;

    // The listeners are removed through the views kept here.
    returnView.setOnClickListener(null);
    returnView = null;
    uploadStartView.setOnClickListener(null);
    uploadStartView = null;
  }
}
