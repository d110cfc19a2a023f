/*
 * Looks up the two ImageViews of one grid cell by id in the cell's root view and stores them in
 * the holder's fields, then clears those fields again on unbind.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class HostPicAndVideoFragment$VideoRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostPicAndVideoFragment.VideoRecyclerAdapter.ViewHolder target;

  @UiThread
  public HostPicAndVideoFragment$VideoRecyclerAdapter$ViewHolder_ViewBinding(
      HostPicAndVideoFragment.VideoRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.is_static_img = Utils.findRequiredViewAsType(source, R.id.is_static_img, "field 'is_static_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostPicAndVideoFragment.VideoRecyclerAdapter.ViewHolder target = this.target;
    // Unbinding works only once: target is nulled just below, so a second call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.is_static_img = null;
  }
}
