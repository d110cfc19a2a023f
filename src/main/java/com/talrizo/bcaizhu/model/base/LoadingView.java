/*
 * Minimal view contract for presenters; both base screens implement it by dismissing the shared
 * LoadingDialog.
 */
package com.talrizo.bcaizhu.model.base;

public interface LoadingView {
    void hideLoading();

}
