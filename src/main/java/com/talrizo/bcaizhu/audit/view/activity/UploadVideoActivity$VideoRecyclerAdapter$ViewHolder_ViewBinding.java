/*
 * Wires the four child views of one upload grid cell into a ViewHolder and later clears them. The
 * constructor looks each view up by id in the inflated item, and fails if a view is absent or has
 * the wrong type. unbind nulls the fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class UploadVideoActivity$VideoRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadVideoActivity.VideoRecyclerAdapter.ViewHolder target;

  @UiThread
  public UploadVideoActivity$VideoRecyclerAdapter$ViewHolder_ViewBinding(
      UploadVideoActivity.VideoRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.itemSelect = Utils.findRequiredViewAsType(source, R.id.item_select, "field 'itemSelect'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local first lets the field be nulled, marking the binding as released,
    // while the views are still cleared through the local.
    UploadVideoActivity.VideoRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.ivIcon = null;
    target.itemSelect = null;
    target.tvTime = null;
  }
}
