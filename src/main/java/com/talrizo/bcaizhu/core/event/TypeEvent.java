/*
 * Builds an event that carries only a string type and posts it on the default EventBus through the
 * static post3 helper.
 */
package com.talrizo.bcaizhu.core.event;

import org.greenrobot.eventbus.EventBus;

public class TypeEvent {

    private String type;

    public static void post3(String type) {
        TypeEvent event = new TypeEvent();
        event.setType(type);
        EventBus.getDefault().post(event);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
