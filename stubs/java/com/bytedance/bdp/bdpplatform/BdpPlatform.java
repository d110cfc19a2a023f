/*
 * Stand-in for the mini-app platform's entry (BdpPlatform): the host's context and the
 * services it registers (here its event listener), set by init.
 */
package com.bytedance.bdp.bdpplatform;

import android.content.Context;

import com.bytedance.bdp.bdpplatform.service.EventListener;

public class BdpPlatform {
    private static final BdpPlatform INSTANCE = new BdpPlatform();

    private final ServiceLocator serviceLocator = new ServiceLocator();
    private Context context;

    public static BdpPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EventListener eventListener) {
        this.context = context;
        serviceLocator.eventListener = eventListener;
    }

    public Context getContext() {
        return context;
    }

    public ServiceLocator getServiceLocator() {
        return serviceLocator;
    }

    public static class ServiceLocator {
        private EventListener eventListener;

        public EventListener getEventListener() {
            return eventListener;
        }
    }
}
