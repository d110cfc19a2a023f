/*
 * Builds an event holding a string type and a string value and posts it on the default EventBus.
 * Only the type has a getter in this class; the value has a setter only.
 */
package com.talrizo.bcaizhu.core.event;

import org.greenrobot.eventbus.EventBus;

public class ResultEvent {

    private String type;
    private String value;

    public static void post2(String type, String value) {
        ResultEvent event = new ResultEvent();
        event.setType(type);
        event.setValue(value);
        EventBus.getDefault().post(event);
    }

    public String getType() {
        return type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }
}
