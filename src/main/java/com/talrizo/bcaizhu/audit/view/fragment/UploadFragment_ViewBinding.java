/*
 * ButterKnife Unbinder for UploadFragment: the constructor finds seven required views and assigns
 * them to the fragment's fields, and gives the start, search and clear views click listeners that
 * forward to onViewClicked. Those three views are kept in fields so unbind can remove the
 * listeners as well as null the fragment's fields. DebouncingOnClickListener suppresses a rapid
 * second click, which keeps one tap on start from sending two uploads.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class UploadFragment_ViewBinding implements Unbinder {
  private UploadFragment target;

  private View startView;
  private View searchView;
  private View clearView;

  @UiThread
  public UploadFragment_ViewBinding(final UploadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView checks presence and type separately; the description
    // names both the field and the click method for the error message.
    view = Utils.findRequiredView(source, R.id.upload_start, "field 'uploadStart' and method 'onViewClicked'");
    target.uploadStart = Utils.castView(view, R.id.upload_start, "field 'uploadStart'", TextView.class);
    // Kept only so unbind can detach the listener.
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_search, "field 'uploadSearch' and method 'onViewClicked'");
    target.uploadSearch = Utils.castView(view, R.id.upload_search, "field 'uploadSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadNoticeOne = Utils.findRequiredViewAsType(source, R.id.upload_notice_one, "field 'uploadNoticeOne'", TextView.class);
    target.uploadNoticeTwo = Utils.findRequiredViewAsType(source, R.id.upload_notice_two, "field 'uploadNoticeTwo'", TextView.class);
    target.uploadNoticeThree = Utils.findRequiredViewAsType(source, R.id.upload_notice_three, "field 'uploadNoticeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_edit_text_clear, "field 'uploadEditTextClear' and method 'onViewClicked'");
    target.uploadEditTextClear = Utils.castView(view, R.id.upload_edit_text_clear, "field 'uploadEditTextClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadEdittext = Utils.findRequiredViewAsType(source, R.id.upload_edittext, "field 'uploadEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadStart = null;
    target.uploadSearch = null;
    target.uploadNoticeOne = null;
    target.uploadNoticeTwo = null;
    target.uploadNoticeThree = null;
    target.uploadEditTextClear = null;
    target.uploadEdittext = null;

    // Detaching the listeners stops the views from calling back into the fragment after its fields
    // have been cleared.
    startView.setOnClickListener(null);
    startView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
