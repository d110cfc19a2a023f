/*
 * Starts an upload on the wallpaper API from a url and a path, and reports the StartUploadBean or
 * the error to the attached FollowView. RxHelper puts the callbacks on the main thread. Each
 * callback does nothing when the context is null or its Activity is finishing.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.StartUploadBean;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.FollowView;

import io.reactivex.Observable;

public class UploadPresenter extends BasePresenter<FollowView> {

        /**
         * The url and path are passed to uploadByUrl in that order. The context must be an
         * Activity because the callbacks cast it.
         */
        public void startUpload(final Context context, String url, String path){
            Observable<StartUploadBean> observable = WallpaperApiProvider.getWallpaperApi().uploadByUrl(url,path);
            RxHelper.subscribe(observable, new ApiCallback<StartUploadBean>(context) {
                @Override
                public void onSuccess(StartUploadBean report) { //成功
                    if(context!=null) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        getView().onsuccess(report);
                    }

                }

                @Override
                public void onError(Throwable t) {//错误
                    if(context!=null) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        getView().onError(t);
                    }

                }
            });
        }
}
