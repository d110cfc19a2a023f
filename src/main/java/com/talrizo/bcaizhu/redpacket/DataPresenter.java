/*
 * Requests data for a URL through an implementation that ImplLoader creates from the
 * ShareCallbackImpl class name, passing itself as the callback, then forwards the outcome to the
 * attached DataView: hide loading, then show the data or a failure.
 */
package com.talrizo.bcaizhu.redpacket;

import com.talrizo.bcaizhu.model.base.BasePresenter;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.base.ImplLoader;
import com.talrizo.bcaizhu.model.base.ResultCallback;
import com.talrizo.bcaizhu.share.ShareCallbackImpl;

public class DataPresenter extends BasePresenter<DataView> implements ResultCallback {

    @Override
    public void onError(String msg) {
        // If the view has detached, the result is dropped without touching it.
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showFailureData();
        }
    }

    @Override
    public void onSuccess(String data, String message) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showSuccessData(data, message);
        }
    }

    public void requestData(String requestUrl) {
        ImplLoader.create(ShareCallbackImpl.class.getName()).request(requestUrl, this);
    }
}
