/*
 * Holds the relative API paths, web page addresses and withdrawal amount bounds as static fields,
 * and builds the default per-user JSON document. The path and address fields are public and
 * non-final, so any class can reassign them at run time. getDefaultUserInfoJson is the only
 * method. It reads today's value from CommonUtil.getTodayInt and writes it into two sections, so a
 * fresh user record starts on the current day.
 */
package com.talrizo.bcaizhu.utils;

import java.math.BigDecimal;

/**
 * 网络请求API
 */
public class ApiConstants {
    //视频信息列表
    public static String videoInfoPath = "service/listvideoinfo";
    //授权登录
    public static String authLoginPath = "service/authtlogin";
    //列出申请记录详情
    public static String applyLogPath = "service/listapplylogbyuserid";
    //申请提现
    public static String withdrawalPath = "service/applywithdrawal";

    //隐私权政策
    public static String privacyUrl = "https://browser.portal.example/hwz/about/privacy_com.talrizo.bcaizhu.html";
    //用户协议
    public static String userAgreementUrl = "https://browser.portal.example/hwz/about/xieyi_com.talrizo.bcaizhu.html";
    //客服中心
    public static String feedbackUrl = "https://static.service.example/feedback/feedback_and_post_v3.html?activepage=1";
    //用户默认信息
    public static String getDefaultUserInfoJson() {
        // Read once and used twice, so both date-following shortDate fields in the result hold the
        // same value even if the call runs across midnight.
        int shortDate = CommonUtil.getTodayInt();
        // A new string is built on every call. Counters are unquoted JSON numbers, while userID,
        // amount, showLogin and firstLoginAward are quoted strings, so a parser must read each
        // with the matching type. The openHongBao block holds ten identical entries and a literal
        // shortDate string, so unlike userInfo and everyDayApplyTask it does not follow today's
        // date.
        return "{\n" +
            "    \"userInfo\": {\n" +
            "       \"firstApplyShortDate\":0,\n" +
            "        \"headPic\": \"\",\n" +
            "        \"userName\": \"\",\n" +
            "        \"userID\": \"0\",\n" +
            "        \"ld\": \"\",\n" +
            "        \"amount\": \"0\",\n" +
            "        \"firstIntoApp\": 1,\n" +
            "        \"showLogin\": \"0\",\n" +
            "        \"shortDate\": " + (shortDate) + ",\n" +
            "        \"adVideoFirstDayShowNum\": 0,\n" +
            "        \"adVideoShowNum\": 0,\n" +
            "        \"apply_count\": 0,\n" +
            "        \"isShowDifficultyDialog\": 0,\n" +
            "        \"isNeedShowDifficultyDialog\": 0,\n" +
            "        \"notification\": 1,\n" +
            "        \"firstLoginAward\": \"0\"\n" +
            "    },\n" +
            "    \"redPacketPaoInfo\": {\n" +
            "        \"clickNum\": 0,\n" +
            "        \"redPacketPaoList\": []\n" +
            "    },\n" +
            "    \"allowApplyTaskInfo\": {\n" +
            "        \"homeShowApplyImg\": 0,\n" +
            "        \"homeTaskLastAddTime\": \"\",\n" +
            "        \"allowApplyTaskList\": []\n" +
            "    },\n" +
            "    \"everyDayApplyTask\": {\n" +
            "        \"shortDate\": " + (shortDate) + ",\n" +
            "        \"taskProgress\": 0,\n" +
            "        \"task_100_isUse\": 0,\n" +
            "        \"task_200_isUse\": 0\n" +
            "    },\n" +
            "    \"luckyLottery\": {\n" +
            "        \"lotteryNum\": 0\n" +
            "    },\n" +
            "    \"openHongBao\": {\n" +
            "        \"hongBaoList\": [\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"startAddTime\": \"2022-01-01 00:00:00\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"shortDate\": \"20220101\"\n" +
            "    }\n" +
            "}";
    }
    /**
     * Upper and lower withdrawal bounds, built once at class loading from the strings "300" and
     * "280" through ConfigPrefs.toBigDecimal. Being final, they cannot be reassigned, unlike the
     * String fields above.
     */
    public static final BigDecimal withdrawAmountHigh = ConfigPrefs.toBigDecimal("300");
    public static final BigDecimal withdrawAmountLow = ConfigPrefs.toBigDecimal("280");

}
