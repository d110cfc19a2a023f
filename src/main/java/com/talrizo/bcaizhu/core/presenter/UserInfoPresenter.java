/*
 * Loads the user's profile for an open id and passes the UserInfo, or the error, to the attached
 * UserInfoView when the RxHelper subscription delivers it.
 */
package com.talrizo.bcaizhu.core.presenter;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BasePresenter;
import com.talrizo.bcaizhu.audit.model.bean.UserInfo;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.ui.view.UserInfoView;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public void loadUserInfo(Context context, String openId) {
        RxHelper.subscribe(WallpaperApiProvider.getWallpaperApi().getUserInfo(openId), new ApiCallback<UserInfo>(context) {


            @Override
            public void onSuccess(UserInfo userInfo) {
                // Skipped when the context is null or its Activity is finishing, so replies that
                // arrive after the screen closes are ignored.
                if (context != null && !((Activity) context).isFinishing()) {
                    getView().onsuccess(userInfo);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors go through the same lifecycle check before they reach the view.
                if (context != null && !((Activity) context).isFinishing()) {
                    getView().onError(e);
                }
            }
        });
    }
}
