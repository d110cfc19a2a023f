/*
 * Presenter that is also its own ResultCallback. loadAd passes params to the loader created for
 * ShareCallbackImpl's class name, and the outcome returns to onError or onSuccess. Those methods
 * hide the loading state and show the failure or the data only while a view is attached.
 */
package com.talrizo.bcaizhu.redpacket;

import com.talrizo.bcaizhu.share.ShareCallbackImpl;
import com.talrizo.bcaizhu.model.base.BasePresenter;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.base.ImplLoader;
import com.talrizo.bcaizhu.model.base.ResultCallback;

public class RewardVideoPresenter extends BasePresenter<DataView> implements ResultCallback {

    @Override
    public void onError(String message) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showFailureData();
        }
    }

    @Override
    public void onSuccess(String id, String data) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showSuccessData(id, data);
        }
    }

    public void loadAd(String params) {
        // This presenter receives the request's outcome through its onError and onSuccess methods.
        ImplLoader.create(ShareCallbackImpl.class.getName()).request(params, this);
    }
}
