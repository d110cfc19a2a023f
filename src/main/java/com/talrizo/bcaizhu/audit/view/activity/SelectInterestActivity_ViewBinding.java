/*
 * Binds the RecyclerView of SelectInterestActivity and routes clicks on wallpaper_next and
 * choose_skip to its onClick. unbind() nulls the field and detaches both listeners, and throws if
 * it is called twice.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class SelectInterestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(); a second call then throws.
   */
  private SelectInterestActivity target;

  private View firstClickView;

  private View secondClickView;

  @UiThread
  public SelectInterestActivity_ViewBinding(SelectInterestActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These two views have no field, so the only references to them are firstClickView and
    // secondClickView.
    view = Utils.findRequiredView(source, R.id.wallpaper_next, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_skip, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectInterestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops clicks from reaching the captured activity after unbind.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
