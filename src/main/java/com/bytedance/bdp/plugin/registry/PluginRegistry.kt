/*
 * Process-wide registry that merges apps, service classes and service items contributed by
 * plugins, and resolves MonitorBase services by class name. A service lookup tries a cached
 * instance, then a registered class, then an optional factory, and last loads pending plugins
 * before trying the class map again. Pending plugins are loaded through BdpCoreService, so that
 * service must already be registered as an instance before any pending plugin can load. Backing
 * collections are concurrent, and plugin loading is serialized on the registry's monitor.
 */
package com.bytedance.bdp.plugin.registry

import com.bytedance.bdp.BdpApp
import com.bytedance.bdp.BdpCoreService
import com.bytedance.bdp.CoreInitializer
import com.bytedance.bdp.MonitorBase
import com.bytedance.bdp.ServiceItem
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PluginRegistry private constructor() {

    companion object {
        /**
         * The nested holder object makes the single instance get created lazily on first access,
         * relying on the JVM's thread-safe class initialization.
         */
        @JvmStatic
        fun getInstance(): PluginRegistry {
            return SingletonHolder.instance
        }
    }

    private object SingletonHolder {
        val instance = PluginRegistry()
    }

    /**
     * The getter is exposed to Java as isEnabled().
     */
    @get:JvmName("isEnabled")
    var enabled: Boolean = false

    private val bdpApps = CopyOnWriteArrayList<BdpApp>()

    private val serviceClassMap = ConcurrentHashMap<String, Class<out MonitorBase>>()

    private val serviceInstances = ConcurrentHashMap<String, MonitorBase>()

    private val serviceList = CopyOnWriteArrayList<ServiceItem>()

    /**
     * Maps a plugin package to the plugin class name that is loaded from it.
     */
    private val pendingServices = ConcurrentHashMap<String, String>()

    private var serviceFactory: ServiceFactory? = null

    init {
        registerPlugin(DefaultBdpPlugin())
    }

    private fun loadPendingPlugins() {
        synchronized(this) {
            if (pendingServices.isNotEmpty()) {
                val iterator = pendingServices.entries.iterator()
                // Only an explicitly registered instance satisfies this check; a BdpCoreService
                // that is known only through the class map is not created here.
                val serviceInstance: BdpCoreService? = serviceInstances[BdpCoreService::class.java.name] as BdpCoreService?
                if (serviceInstance == null) {
                    throw Error("BdpCoreService not implemented")
                }
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val pluginPackage = entry.key
                    val realPluginClsName = entry.value

                    if (!serviceInstance.checkPlugin(pluginPackage)) {
                        // Entries whose package fails checkPlugin stay pending and are tried again
                        // on the next call.
                        continue
                    }

                    try {
                        var pluginClass: Class<*>? = getInstance().getService(BdpCoreService::class.java)!!.loadPluginClass(pluginPackage, realPluginClsName)
                        if (pluginClass == null) {
                            try {
                                pluginClass = Class.forName(realPluginClsName)
                            } catch (e: Throwable) {
                                /* ignore */
                            }
                        }
                        // When neither the plugin loader nor Class.forName finds the class, the
                        // entry stays pending for a later attempt.
                        pluginClass ?: continue

                        val plugin = pluginClass.newInstance() as BdpPlugin
                        registerPlugin(plugin)
                        // Only a plugin that was created and merged is removed, so each pending
                        // entry is registered at most once.
                        iterator.remove()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun fetchBdpApps(): List<BdpApp>? {
        var bdpPluginManager: Class<*>? = null
        try {
            bdpPluginManager = getInstance().getService(BdpCoreService::class.java)!!.findPluginClass("bdp_platform", "com.tt.miniapphost.bdp.BdpPluginManager")
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing BdpCoreService surfaces here as a NullPointerException from !!, which
            // makes this method return null.
            return null
        }
        try {
            if (bdpPluginManager == null) {
                bdpPluginManager = Class.forName("com.tt.miniapphost.bdp.BdpPluginManager")
            }
        } catch (e: Throwable) {
            /* ignore */
        }
        try {
            // getBdpApps is invoked as a static method; if no class was found, the !! throws and
            // the catch below leads to a null result.
            val bdpApps = bdpPluginManager!!.getMethod("getBdpApps").invoke(null)
            if (bdpApps is List<*>) {
                return bdpApps as List<BdpApp>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <T : MonitorBase> getService(cls: Class<T>): T? {
        try {
            var instance: MonitorBase? = serviceInstances[cls.name]
            if (instance == null) {
                val clazz = serviceClassMap[cls.name]

                if (clazz != null) {
                    val created = clazz.newInstance()
                    // putIfAbsent settles races: if two threads each create an instance, both
                    // return the one that was stored first.
                    instance = serviceInstances.putIfAbsent(cls.name, created) ?: created
                }
            }

            if (instance == null) {
                // Instances from the factory are not cached, so each lookup that reaches this step
                // asks the factory again.
                instance = serviceFactory?.create(cls)
            }

            if (instance == null) {
                loadPendingPlugins()

                val clazz = serviceClassMap[cls.name]
                if (clazz != null) {
                    val created = clazz.newInstance()
                    instance = serviceInstances.putIfAbsent(cls.name, created) ?: created
                }
            }
            // The cast is unchecked, so a registered class of a different type only fails later,
            // at the caller.
            return instance as T?
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun registerPlugin(plugin: BdpPlugin?) {
        if (plugin == null) {
            return
        }

        val bdpApps = plugin.bdpApps
        if (bdpApps != null) {
            this.bdpApps.addAll(bdpApps)
        }

        val serviceClassMap = plugin.serviceClassMap
        if (serviceClassMap != null) {
            this.serviceClassMap.putAll(serviceClassMap)
        }

        val serviceList = plugin.serviceList
        if (serviceList != null) {
            this.serviceList.addAll(serviceList)
        }
    }

    fun getBdpApps(): List<BdpApp> {
        val apps = fetchBdpApps()
        apps?.let {
            for (app in it) {
                // addIfAbsent keeps repeated calls from adding the same fetched app twice; the
                // live list is returned.
                bdpApps.addIfAbsent(app)
            }
        }
        return bdpApps
    }

    fun <T : MonitorBase> registerService(cls: Class<T>?, instance: T) {
        cls?.let {
            // A later registration under the same class name replaces the earlier instance; a null
            // class is ignored.
            serviceInstances[it.name] = instance
        }
    }

    fun initCore() {
        CoreInitializer.start()
    }

    fun getServiceList(): List<ServiceItem?> {
        // Pending plugins are loaded first so that their service items are part of the returned
        // list.
        loadPendingPlugins()
        return serviceList
    }
}
