/*
 * Declares JSON endpoints used through Retrofit with the RxJava2 call adapter. Each method returns
 * an Observable that runs its HTTP call when subscribed and emits the body, parsed by Gson into
 * the named bean. Every argument is sent as a URL query parameter, including for the checkLogin
 * POST, which therefore has no request body. Relative paths resolve against the base URL of
 * whichever provider built the instance, and both WallpaperApiProvider and WeixinApiProvider build
 * one.
 */
package com.talrizo.bcaizhu.audit.api;

import com.talrizo.bcaizhu.audit.model.bean.ByPhoneLoginBean;
import com.talrizo.bcaizhu.audit.model.bean.InitializeBean;
import com.talrizo.bcaizhu.audit.model.bean.InterestChooseBean;
import com.talrizo.bcaizhu.audit.model.bean.MyCollectBean;
import com.talrizo.bcaizhu.audit.model.bean.MyDownloadBean;
import com.talrizo.bcaizhu.audit.model.bean.StartUploadBean;
import com.talrizo.bcaizhu.audit.model.bean.TransmitListBean;
import com.talrizo.bcaizhu.audit.model.bean.UserInfo;
import com.talrizo.bcaizhu.audit.model.bean.WxUserBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Integer arguments are written as decimal query values. For example, getWallpaperList(3, ld, 2,
 * 20) requests wallpaper/getwallpaperlist with typeid=3, ld, index=2 and size=20. Retrofit leaves
 * a null String argument out of the query entirely.
 */
public interface MainApi {
    /* 获取初始化配置 */
    @GET("conf/initconfig")
    io.reactivex.Observable<InitializeBean> getInitConfig(@Query("ld") String ld, @Query("v") String version);

    /* 微信登录，获取微信用户信息 */
    @GET("sns/userinfo")
    io.reactivex.Observable<WxUserBean> getWxUserInfo(@Query("access_token") String access_token, @Query("openid") String openid);

    /* 登录校验*/
    @POST("user/checklogin")
    io.reactivex.Observable<ByPhoneLoginBean> checkLogin(@Query("logintype") int logintype, @Query("openid") String openid,
                                            @Query("unionid") String unionid, @Query("token") String token,
                                            @Query("SIGN") String SIGN, @Query("code") String code,
                                            @Query("phonenum") String phonenum, @Query("username") String username,
                                            @Query("headurl") String headurl, @Query("timespan") String timespan,
                                            @Query("ld") String ld);

    /* 兴趣选择接口 */
    @GET("wallpaper/chooselikewtype")
    io.reactivex.Observable<InterestChooseBean> getInterestChoose(@Query("ld") String ld, @Query("typeids") String typeids);

    /* 获取壁纸列表*/
    @GET("wallpaper/getwallpaperlist")
    io.reactivex.Observable<TransmitListBean> getWallpaperList(@Query("typeid") int typeid, @Query("ld") String ld,
                                                  @Query("index") int index, @Query("size") int size);

    /* uploadbyurl */
    @GET("content/uploadbyurl")
    io.reactivex.Observable<StartUploadBean> uploadByUrl(@Query("ld") String ld, @Query("weixinurl") String weixinUrl);

    /* 个人信息*/
    @GET("user/getuserinfo")
    io.reactivex.Observable<UserInfo> getUserInfo(@Query("ld") String ld);

    /* 我的下载*/
    @GET("user/mydownload")
    io.reactivex.Observable<MyDownloadBean> getMyDownload(@Query("isstatic") int isstatic, @Query("ld") String ld,
                                             @Query("index") int index, @Query("size") int size);

    /*我的收藏*/
    @GET("user/mycollection")
    io.reactivex.Observable<MyCollectBean> getMyCollection(@Query("isstatic") int isstatic, @Query("ld") String ld,
                                              @Query("index") int index, @Query("size") int size);

}
