/*
 * Requests the wallpaper list through getWallpaperList and hands the TransmitListBean, or the
 * error, to the attached ReportView. RxHelper puts the callbacks on the main thread. Each callback
 * skips the view when the context is null or its Activity is finishing.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.TransmitListBean;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.ReportView;

import io.reactivex.Observable;

public class TransmitPresenter extends BasePresenter<ReportView> {

        /**
         * The context must be an Activity because of the isFinishing cast. Unlike
         * TransmitListPresenter, the view calls here have no try/catch, so exceptions from the
         * view propagate.
         */
        public void loadTransmitList(final Context context,int ctype, String userId, int pageSize, int isFwUfrom){
            Observable<TransmitListBean> observable = WallpaperApiProvider.getWallpaperApi().getWallpaperList(ctype,userId,pageSize, isFwUfrom);
            RxHelper.subscribe(observable, new ApiCallback<TransmitListBean>(context) {
                @Override
                public void onSuccess(TransmitListBean report) { //成功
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
