/*
 * Connects MyCollectActivity's @BindView fields and its click handler to the inflated layout, and
 * disconnects them again in unbind. The constructor looks up ten views in source and writes eight
 * of them into activity fields. It gives five views a DebouncingOnClickListener that forwards to
 * onViewClicked. Two of those five, collect_edit_cancle and collect_edit_del, get no field. The
 * clickable views are kept here so unbind can remove their listeners after clearing the fields.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrizo.bcaizhu.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null value afterwards marks the binding as already released.
     */
    private MyCollectActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View viewTitleBack;
    private View viewCollectEdit;
    private View viewCollectAllSelect;
    private View viewCollectEditCancel;
    private View viewCollectEditDel;

    @UiThread
    public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers fail at bind time if the id is missing from source, and the
        // quoted description names the field or method in the error message. The AsType variant
        // and castView also check the view's class.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'onViewClicked'");
        target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
        viewTitleBack = view;
        // Filters out rapid repeat clicks, then forwards to the shared onViewClicked, which
        // dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.collect_edit, "field 'collect_edit' and method 'onViewClicked'");
        target.collect_edit = Utils.castView(view, R.id.collect_edit, "field 'collect_edit'", TextView.class);
        viewCollectEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.collect_edit_detail_ll = Utils.findRequiredViewAsType(source, R.id.collect_edit_detail_ll, "field 'collect_edit_detail_ll'", LinearLayout.class);
        target.collect_edit_rl = Utils.findRequiredViewAsType(source, R.id.collect_edit_rl, "field 'collect_edit_rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.collect_all_select, "field 'collect_all_select' and method 'onViewClicked'");
        target.collect_all_select = Utils.castView(view, R.id.collect_all_select, "field 'collect_all_select'", TextView.class);
        viewCollectAllSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view has no field on the activity. It is looked up only to attach the click
        // listener, which is why the description names just the method.
        view = Utils.findRequiredView(source, R.id.collect_edit_cancle, "method 'onViewClicked'");
        viewCollectEditCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_edit_del, "method 'onViewClicked'");
        viewCollectEditDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectActivity target = this.target;
        // A second unbind call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views. Using those fields
        // after unbind gives NullPointerException.
        target.mTabLayout = null;
        target.mViewpager = null;
        target.title_back_iv = null;
        target.title_tv = null;
        target.collect_edit = null;
        target.collect_edit_detail_ll = null;
        target.collect_edit_rl = null;
        target.collect_all_select = null;

        // Listeners are detached so the views no longer hold the anonymous listeners, which
        // capture the activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewCollectEdit.setOnClickListener(null);
        viewCollectEdit = null;
        viewCollectAllSelect.setOnClickListener(null);
        viewCollectAllSelect = null;
        viewCollectEditCancel.setOnClickListener(null);
        viewCollectEditCancel = null;
        viewCollectEditDel.setOnClickListener(null);
        viewCollectEditDel = null;
    }
}
