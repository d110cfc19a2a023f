/*
 * Binds MyDownloadFragment's grid and empty-state views by id when constructed, and
 * Utils.findRequiredViewAsType fails if a view is missing or of the wrong type. unbind nulls those
 * fields and can run once; a second call throws IllegalStateException.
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

public class MyDownloadFragment_ViewBinding implements Unbinder {
  private MyDownloadFragment target;

  @UiThread
  public MyDownloadFragment_ViewBinding(MyDownloadFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty_ll = Utils.findRequiredViewAsType(source, R.id.layout_empty_ll, "field 'layout_empty_ll'", LinearLayout.class);
    target.layout_empty_tx = Utils.findRequiredViewAsType(source, R.id.layout_empty_tx, "field 'layout_empty_tx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownloadFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.recyclerView = null;
    target.layout_empty_ll = null;
    target.layout_empty_tx = null;
  }
}
