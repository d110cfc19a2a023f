package com.talrizo.bcaizhu.audit.api;

public class ApiUrls {
    public static String uploadFileUrl = "http://files.example:81/service/wuploadfile";//手机壁纸
    public static String feedbackHasMessageUrl = "http://messages.example/feedback/hasmessage"; //手机壁纸反馈
}
