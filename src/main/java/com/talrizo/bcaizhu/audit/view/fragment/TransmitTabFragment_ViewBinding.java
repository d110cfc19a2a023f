/*
 * ButterKnife Unbinder for TransmitTabFragment: the constructor finds four required views in the
 * inflated layout and assigns them to the fragment's fields, and unbind sets those fields back to
 * null.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class TransmitTabFragment_ViewBinding implements Unbinder {
  private TransmitTabFragment target;

  @UiThread
  public TransmitTabFragment_ViewBinding(TransmitTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layout_empty_ll = Utils.findRequiredViewAsType(source, R.id.layout_empty_ll, "field 'layout_empty_ll'", LinearLayout.class);
    target.layout_empty_tx = Utils.findRequiredViewAsType(source, R.id.layout_empty_tx, "field 'layout_empty_tx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransmitTabFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty_ll = null;
    target.layout_empty_tx = null;
  }
}
