package com.talrizo.bcaizhu.audit.api;

import com.talrizo.bcaizhu.utils.network.ServerUrl;

public class ApiUrls {
    public static String uploadFileUrl = ServerUrl.of("http://files.example:81/service/wuploadfile");//手机壁纸
    public static String feedbackHasMessageUrl = ServerUrl.of("http://messages.example/feedback/hasmessage"); //手机壁纸反馈
}
