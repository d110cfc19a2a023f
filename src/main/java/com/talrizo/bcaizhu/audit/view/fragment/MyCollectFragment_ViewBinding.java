/*
 * Connects MyCollectFragment's three view fields to views found in the inflated layout, and nulls
 * them again on unbind. Each lookup checks both the id and the view type.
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

public class MyCollectFragment_ViewBinding implements Unbinder {
    private MyCollectFragment target;

    @UiThread
    public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the view is missing or has another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sub_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layout_empty_ll = Utils.findRequiredViewAsType(source, R.id.layout_empty_ll, "field 'layout_empty_ll'", LinearLayout.class);
        target.layout_empty_tx = Utils.findRequiredViewAsType(source, R.id.layout_empty_tx, "field 'layout_empty_tx'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectFragment target = this.target;
        // A second unbind fails here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layout_empty_ll = null;
        target.layout_empty_tx = null;
    }
}
