/*
 * Holds two service addresses as static strings, each passed once through ServerUrl.of when the
 * class is first loaded.
 */
package com.talrizo.bcaizhu.audit.api;

import com.talrizo.bcaizhu.utils.network.ServerUrl;

public class ApiUrls {
    public static String uploadFileUrl = ServerUrl.of("https://files.example:81/service/wuploadfile");//手机壁纸
    public static String feedbackHasMessageUrl = ServerUrl.of("https://messages.example/feedback/hasmessage"); //手机壁纸反馈
}
