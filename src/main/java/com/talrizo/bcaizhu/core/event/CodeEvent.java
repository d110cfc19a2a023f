/*
 * Builds an event holding a string type and an integer code, then posts it on the default EventBus
 * so that subscribers can read both values back through the getters.
 */
package com.talrizo.bcaizhu.core.event;

import org.greenrobot.eventbus.EventBus;

public class CodeEvent {

    private String type;
    private int code;

    /**
     * The new event goes only to subscribers registered on the default bus.
     */
    public static void post4(String type, int code) {
        CodeEvent event = new CodeEvent();
        event.setType(type);
        event.setCode(code);
        EventBus.getDefault().post(event);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
