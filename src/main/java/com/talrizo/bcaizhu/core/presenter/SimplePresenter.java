/*
 * Presenter whose report method takes a context and an id and performs no work.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.content.Context;

import com.talrizo.bcaizhu.audit.base.BasePresenter;

public class SimplePresenter extends BasePresenter {
    public void report(Context context, String bizId) {
    }
}
