/*
 * Binds the upload activity's six view fields by id and routes clicks on the confirm and back
 * views to onViewClicked, then undoes both in unbind. The two clickable views are kept in okView
 * and closeView so unbind can detach their listeners. A second unbind throws
 * IllegalStateException.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.viewutil.UploadVideoProgressView;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  private UploadVideoActivity target;

  private View okView;

  private View closeView;

  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target, View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'headerText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Looked up once as a plain View, so the same reference serves the field cast, the listener
    // and okView.
    view = Utils.findRequiredView(source, R.id.activity_upload_video_ok, "field 'activityUploadVideoOk' and method 'onViewClicked'");
    target.activityUploadVideoOk = Utils.castView(view, R.id.activity_upload_video_ok, "field 'activityUploadVideoOk'", TextView.class);
    okView = view;
    // Passes the clicked view through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", UploadVideoProgressView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    // The back view has no field, only a click route, so its lookup names only the method.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    closeView = view;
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
    UploadVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.mRecyclerView = null;
    target.activityUploadVideoOk = null;
    target.progressLayout = null;
    target.mProgressBar = null;
    target.progressTv = null;

    // Listeners are detached through the saved references, which stay set after the target's
    // fields are nulled.
    okView.setOnClickListener(null);
    okView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
