/*
 * Holds an ApiRuntime.Ui.Events.Listener so it can be passed where the service UiEventListener
 * type is expected; the owner argument is not stored.
 */
package com.bytedance.bdp;

class UiListenerAdapter implements com.bytedance.bdp.serviceapi.defaults.ui.listener.UiEventListener {
    final ApiRuntime.Ui.Events.Listener listener;

    UiListenerAdapter(UiListenerOwner owner, ApiRuntime.Ui.Events.Listener listener) {
        this.listener = listener;
    }
}
