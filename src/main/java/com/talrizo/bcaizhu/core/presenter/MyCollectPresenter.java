/*
 * Loads the user's collection list from the wallpaper API and passes the MyCollectBean, or the
 * failure, to the attached ReportView. The request is subscribed through RxHelper, so both
 * callbacks run on the main thread. Each callback does nothing when the context is null, and
 * returns before touching the view when its Activity is finishing.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.MyCollectBean;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.ReportView;

import io.reactivex.Observable;

public class MyCollectPresenter extends BasePresenter<ReportView> {

        /**
         * The ctype, userId, pageSize and isFwUfrom values are forwarded unchanged, in the same
         * order, to getMyCollection. The context must be an Activity because of the isFinishing
         * cast.
         */
        public void loadCollect(final Context context,int ctype, String userId, int pageSize, int isFwUfrom){
            Observable<MyCollectBean> observable = WallpaperApiProvider.getWallpaperApi().getMyCollection(ctype,userId,pageSize, isFwUfrom);
            RxHelper.subscribe(observable, new ApiCallback<MyCollectBean>(context) {
                @Override
                public void onSuccess(MyCollectBean report) { //成功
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
                        // Failures go to the view's onError without a try/catch, so any exception
                        // raised there propagates.
                        getView().onError(t);
                    }

                }
            });
        }

}
