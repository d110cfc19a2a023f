/*
 * Requests the wallpaper list for ShareView and delivers the TransmitListBean or the error on the
 * main thread through RxHelper. Before the request, it formats the arguments into a one-line
 * string. Both callbacks skip the view when the context is null or its Activity is finishing, and
 * they print and swallow any exception the view throws.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.TransmitListBean;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.ShareView;

import io.reactivex.Observable;

public class TransmitListPresenter extends BasePresenter<ShareView> {

        public void loadTransmitListDebug(final Context context, int ctype, String userId, int pageSize, int isFwUfrom){


            // The labels differ from the parameter names: userId is written as ld, pageSize as
            // index and isFwUfrom as size. For example, ctype 3, userId u1, pageSize 20 and
            // isFwUfrom 1 give typeid=3--ld=u1--index=20--size=1.
            StringBuffer sb = new StringBuffer();
            sb.append("typeid="+ctype);
            sb.append("--ld="+userId);
            sb.append("--index="+pageSize);
            sb.append("--size="+isFwUfrom);
            String debuginofo = sb.toString();

            // The arguments are passed to getWallpaperList in the same order as received;
            // TransmitPresenter makes the same call.
            Observable<TransmitListBean> observable = WallpaperApiProvider.getWallpaperApi().getWallpaperList(ctype,userId,pageSize, isFwUfrom);
            RxHelper.subscribe(observable, new ApiCallback<TransmitListBean>(context) {
                @Override
                public void onSuccess(TransmitListBean list) { //成功
                    if(context!=null) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        // The try/catch keeps an exception thrown by the view inside this
                        // callback; it is printed and not rethrown.
                        try {
                            getView().onsuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onError(Throwable t) {
                    if(context!=null) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        try {
                            getView().onError(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
}
