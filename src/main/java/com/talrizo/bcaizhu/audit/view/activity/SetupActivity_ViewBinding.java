/*
 * Connects SetupActivity's annotated fields and click handler to the views under a given root
 * view. The constructor looks up each id, casts the view to the field's type, and assigns it to
 * the activity. It also keeps the six clickable views in its own fields so unbind can later detach
 * their listeners. Every listener forwards to the activity's single onViewClicked. unbind nulls
 * the activity's fields and these listeners, and it can succeed only once.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.bcaizhu.R;

public class SetupActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses the null as the sign that bindings are already
     * cleared.
     */
    private SetupActivity target;

    private View returnView;
    private View versionsView;
    private View privacyView;
    private View serviceView;
    private View logoffView;
    private View cancelView;

    @UiThread
    public SetupActivity_ViewBinding(final SetupActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is absent under source. setupReturn is
        // declared as a plain View, so no cast follows.
        view = Utils.findRequiredView(source, R.id.setup_return, "field 'setupReturn' and method 'onViewClicked'");
        target.setupReturn = view;
        returnView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after one it
        // has already handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setup_versions, "field 'setupVersions' and method 'onViewClicked'");
        target.setupVersions = Utils.castView(view, R.id.setup_versions, "field 'setupVersions'", RelativeLayout.class);
        versionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setup_privacy, "field 'setupPrivacy' and method 'onViewClicked'");
        target.setupPrivacy = Utils.castView(view, R.id.setup_privacy, "field 'setupPrivacy'", RelativeLayout.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setup_service, "field 'setupService' and method 'onViewClicked'");
        target.setupService = Utils.castView(view, R.id.setup_service, "field 'setupService'", RelativeLayout.class);
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setup_logoff, "field 'setupLogoff' and method 'onViewClicked'");
        target.setupLogoff = Utils.castView(view, R.id.setup_logoff, "field 'setupLogoff'", TextView.class);
        logoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two text views take no clicks, so lookup and cast happen in one step and no
        // reference to them is kept here.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.acount_cancel, "field 'acount_cancel' and method 'onViewClicked'");
        target.acount_cancel = Utils.castView(view, R.id.acount_cancel, "field 'acount_cancel'", RelativeLayout.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SetupActivity target = this.target;
        // A second unbind call throws; nulling target before the field clearing is what makes any
        // later call detect this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setupReturn = null;
        target.setupVersions = null;
        target.setupPrivacy = null;
        target.setupService = null;
        target.setupLogoff = null;
        target.tvHead = null;
        target.tvVersion = null;
        target.acount_cancel = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners, which capture target.
        returnView.setOnClickListener(null);
        returnView = null;
        versionsView.setOnClickListener(null);
        versionsView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        logoffView.setOnClickListener(null);
        logoffView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
