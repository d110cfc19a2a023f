package com.talrizo.bcaizhu.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The result of a WeChat login, posted on the EventBus by WXEntryActivity: the type names the
 * screen that asked for the login (and whether it was cancelled), the code is WeChat's auth code.
 */
public class LoginCallbackBridge {

    private final String type;
    private final String code;

    public LoginCallbackBridge(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public static void dispatch(String type, String code) {
        EventBus.getDefault().post(new LoginCallbackBridge(type, code));
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
