/*
 * Loads the user's download list from the wallpaper API and passes the MyDownloadBean, or the
 * failure, to the attached ReportView. The request goes through RxHelper, so the callbacks run on
 * the main thread. Each callback skips the view when the context is null or its Activity is
 * finishing.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.MyDownloadBean;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.ReportView;

import io.reactivex.Observable;

public class MyDownloadPresenter extends BasePresenter<ReportView> {

    /**
     * The four request values go unchanged and in order to getMyDownload. The context must be an
     * Activity because the callbacks cast it to call isFinishing.
     */
    public void loadDownloadList(final Context context, int ctype, String userId, int pageSize, int isFwUfrom){
        Observable<MyDownloadBean> observable = WallpaperApiProvider.getWallpaperApi().getMyDownload(ctype,userId,pageSize, isFwUfrom);
        RxHelper.subscribe(observable, new ApiCallback<MyDownloadBean>(context) {
            @Override
            public void onSuccess(MyDownloadBean report) { //成功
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
