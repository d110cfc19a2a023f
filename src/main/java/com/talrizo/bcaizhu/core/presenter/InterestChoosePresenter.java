/*
 * Fetches interest choices for a type and open id, then hands the result or the error to the
 * attached InterestChooseView. loadInterests builds the request through WallpaperApiProvider and
 * lets RxHelper subscribe an ApiCallback to it. That callback forwards to getView() only while the
 * caller's Activity is still alive.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.InterestChooseBean;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.InterestChooseView;

public class InterestChoosePresenter extends BasePresenter<InterestChooseView> {
    public void loadInterests(Context context, String type, String openId) {
        RxHelper.subscribe(WallpaperApiProvider.getWallpaperApi().getInterestChoose(type,openId), new ApiCallback<InterestChooseBean>(context) {


            @Override
            public void onSuccess(InterestChooseBean interestChooseBean) {
                // This cast needs the context to be an Activity; once it is finishing, the result
                // is dropped so a closed screen is not updated.
                if (context != null && !((Activity) context).isFinishing()) {
                    getView().onsuccess(interestChooseBean);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (context != null && !((Activity) context).isFinishing()) {
                    getView().onError(e);
                }
            }
        });
    }
}
