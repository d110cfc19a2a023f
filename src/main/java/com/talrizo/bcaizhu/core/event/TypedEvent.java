/*
 * Event holder that exposes a single string type through its getter.
 */
package com.talrizo.bcaizhu.core.event;

public class TypedEvent {

    private String type;

    public String getType() {
        return type;
    }

}
