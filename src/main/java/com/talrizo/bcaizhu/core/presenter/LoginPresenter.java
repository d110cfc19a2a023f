/*
 * Runs two login requests and hands their results to the attached CommentView. loginWx fetches a
 * WxUserBean from the Weixin API. loginByPhone sends phone, verification and device fields, plus a
 * value read from PrefsStore, to the wallpaper API's checkLogin. Both requests go through
 * RxHelper, so the network work runs on the io scheduler and the callbacks run on the main thread.
 * There, each result is dropped when the context is null or its Activity is finishing.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.api.WeixinApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.ByPhoneLoginBean;
import com.talrizo.bcaizhu.audit.model.bean.WxUserBean;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.CommentView;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter<CommentView> {

        /**
         * The context must be an Activity, because both callbacks cast it to Activity to call
         * isFinishing.
         */
        public void loginWx(Context context, String appid, String secret) {
            Observable<WxUserBean> observable = WeixinApiProvider.getWeixinApi().getWxUserInfo(appid,secret);
            RxHelper.subscribe(observable, new ApiCallback<WxUserBean>(context) {
                @Override
                public void onSuccess(WxUserBean str) {
                    if(context!=null) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        // An exception thrown by the view's onsuccess is printed and swallowed
                        // here, so it never leaves this callback.
                        try {
                            getView().onsuccess(str);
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
                            // onError is guarded the same way: a failure inside the view's error
                            // handler is printed and swallowed.
                            getView().onError(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }

    public void loginByPhone(final Context context,int IsUser, String PhoneNum, String duanxinyzm , String logmodel , String brand ,  String IMEI , String AndrId , String NonceStr , String CurrentTimeMills , String Kwyx){
        // The arguments are not forwarded in signature order: CurrentTimeMills and Kwyx come
        // before NonceStr. The last argument is read from PrefsStore at the moment of the call,
        // not passed in by the caller.
        Observable<ByPhoneLoginBean> observable = WallpaperApiProvider.getWallpaperApi().checkLogin(IsUser , PhoneNum ,duanxinyzm,logmodel,brand,IMEI ,AndrId ,CurrentTimeMills ,Kwyx ,NonceStr ,PrefsStore.getWallpaperLoginLd());
        RxHelper.subscribe(observable, new ApiCallback<ByPhoneLoginBean>(context) {
            @Override
            public void onSuccess(ByPhoneLoginBean report) { //成功
                if(context!=null) {
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    // Unlike loginWx, this path has no try/catch, so an exception from the view
                    // propagates out of onSuccess.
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
