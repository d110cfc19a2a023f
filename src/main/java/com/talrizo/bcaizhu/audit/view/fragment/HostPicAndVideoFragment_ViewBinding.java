/*
 * Finds the fragment's RecyclerView, empty-state layout and empty-state text by id in the
 * fragment's root view and stores them in its fields; unbind sets all three back to null.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class HostPicAndVideoFragment_ViewBinding implements Unbinder {
  private HostPicAndVideoFragment target;

  @UiThread
  public HostPicAndVideoFragment_ViewBinding(HostPicAndVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the view or the view found is not of
    // the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty_ll = Utils.findRequiredViewAsType(source, R.id.layout_empty_ll, "field 'layout_empty_ll'", LinearLayout.class);
    target.layout_empty_tx = Utils.findRequiredViewAsType(source, R.id.layout_empty_tx, "field 'layout_empty_tx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostPicAndVideoFragment target = this.target;
    // Each binding can be unbound only once: the target reference is dropped first, so a repeated
    // call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_empty_ll = null;
    target.layout_empty_tx = null;
  }
}
