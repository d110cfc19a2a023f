/*
 * Submits a link and an open id for upload by URL. It reports the returned StartUploadBean or the
 * failure to the attached StartUploadView, through an ApiCallback that RxHelper subscribes.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.StartUploadBean;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.StartUploadView;

public class StartUploadPresenter extends BasePresenter<StartUploadView> {
    public void startUpload(Context context, String link, String openId) {
        RxHelper.subscribe(WallpaperApiProvider.getWallpaperApi().uploadByUrl(link, openId), new ApiCallback<StartUploadBean>(context) {


            @Override
            public void onSuccess(StartUploadBean upploadBean) {
                // Once the Activity is finishing, the result is dropped, so the view is not
                // touched after its screen closes.
                if (context != null && !((Activity) context).isFinishing()) {
                    getView().onsuccess(upploadBean);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors pass the same guard as success, and the context is cast to Activity, so
                // callers must pass one.
                if (context != null && !((Activity) context).isFinishing()) {
                    getView().onError(e);
                }
            }
        });
    }
}
