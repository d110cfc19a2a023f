/*
 * Presenter whose submit method takes a context and some text and does no work.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.content.Context;

import com.talrizo.bcaizhu.audit.base.BasePresenter;

public class EmptyPresenter extends BasePresenter {
    public void submit(Context context, String text) {
    }
}
