package com.bytedance.bdp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/**
 * A dialog over an activity whose content view the subclass makes; its views are set up once the
 * content is in place.
 */
public abstract class BaseDialog<V extends View> extends Dialog {
    public BaseDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        initViews();
    }

    protected abstract V createContentView();

    protected abstract void initViews();
}
