// Stand-in for the mini-app host's process-wide app context (com.tt.miniapp.AppContext): the app
// info, the services and the managers the host registers.
package com.tt.miniapp;

import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    private final AppInfoEntity appInfo = new AppInfoEntity();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private final ManagerRegistry managerRegistry = new ManagerRegistry();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public AppInfoEntity getAppInfo() {
        return appInfo;
    }

    public <T> void registerService(Class<T> serviceClass, T service) {
        services.put(serviceClass, service);
    }

    /**
     * Null when the host registered nothing for the class.
     */
    public <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(services.get(serviceClass));
    }

    /**
     * The host's services, as getService gives them.
     */
    public AppContext getServiceManager() {
        return this;
    }

    public ManagerRegistry getManagerRegistry() {
        return managerRegistry;
    }

    public static final class ManagerRegistry {
        private final Map<Class<?>, Object> managers = new ConcurrentHashMap<>();

        public <T> void register(Class<T> managerClass, T manager) {
            managers.put(managerClass, manager);
        }

        public Object getManager(Class<?> managerClass) {
            return managers.get(managerClass);
        }
    }
}
