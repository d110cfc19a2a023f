/*
 * Connects MineFragment's layout to its fields and its click handler. The constructor looks up
 * each view by id, fills the six annotated fields, and gives eight clickable views a debouncing
 * listener that forwards to onViewClicked. It keeps references to those eight views so that unbind
 * can remove the listeners. unbind also nulls both the fragment's fields and these references. A
 * missing id makes findRequiredView throw, with the quoted text naming the field or method that
 * needed it.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  private MineFragment target;

  /**
   * These references are kept so that unbind can detach each click listener.
   */
  private View nologinView;
  private View pictureView;
  private View downloadView;
  private View collectView;
  private View wallpaperView;
  private View setupView;
  private View feedbackView;
  private View versionView;

  /**
   * Touches views, so it has to run on the UI thread.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // This view serves as both a field and a click target, so it is cast to its declared type and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.mine_nologin_rl, "field 'mine_nologin_rl' and method 'onViewClicked'");
    target.mine_nologin_rl = Utils.castView(view, R.id.mine_nologin_rl, "field 'mine_nologin_rl'", RelativeLayout.class);
    nologinView = view;
    // DebouncingOnClickListener drops taps that arrive before an earlier one has finished being
    // handled, so very fast taps can be lost.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_picture, "field 'mine_picture' and method 'onViewClicked'");
    target.mine_picture = Utils.castView(view, R.id.mine_picture, "field 'mine_picture'", ImageView.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display data and get no listener.
    target.mine_username = Utils.findRequiredViewAsType(source, R.id.mine_username, "field 'mine_username'", TextView.class);
    target.mine_userid = Utils.findRequiredViewAsType(source, R.id.mine_userid, "field 'mine_userid'", TextView.class);
    target.mine_login_rl = Utils.findRequiredViewAsType(source, R.id.mine_login_rl, "field 'mine_login_rl'", RelativeLayout.class);
    target.mine_version_tv = Utils.findRequiredViewAsType(source, R.id.mine_version_tv, "field 'mine_version_tv'", TextView.class);
    // Rows without a field are looked up only to attach their listener.
    view = Utils.findRequiredView(source, R.id.mine_download_rl, "method 'onViewClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collect_rl, "method 'onViewClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wallpaper_setup_rl, "method 'onViewClicked'");
    wallpaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setup_rl, "method 'onViewClicked'");
    setupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback_rl, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_version_rl, "method 'onViewClicked'");
    versionView = view;
    // Debouncing also applies here, so the fragment's five-tap counter sees only the taps that
    // pass this filter.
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
    MineFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the released views be collected while the fragment lives
    // on.
    target.mine_nologin_rl = null;
    target.mine_picture = null;
    target.mine_username = null;
    target.mine_userid = null;
    target.mine_login_rl = null;
    target.mine_version_tv = null;

    // Removing each listener stops a late tap from calling onViewClicked after the fragment's
    // fields are null.
    nologinView.setOnClickListener(null);
    nologinView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    wallpaperView.setOnClickListener(null);
    wallpaperView = null;
    setupView.setOnClickListener(null);
    setupView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    versionView.setOnClickListener(null);
    versionView = null;
  }
}
