/*
 * Registers the app's base services on an AppContext in one call: six services are created, each
 * given the same context, and registered under a service class key.
 */
package com.bytedance.bdp.appbase.ext

import androidx.annotation.Keep
import com.bytedance.bdp.AccountService
import com.bytedance.bdp.AccountServiceImpl
import com.bytedance.bdp.AppContext
import com.bytedance.bdp.ConfigService
import com.bytedance.bdp.LogService
import com.bytedance.bdp.NetworkService
import com.bytedance.bdp.NetworkServiceImpl
import com.bytedance.bdp.StorageService
import com.bytedance.bdp.ThreadService

@Keep
object AppBaseExt {
    @Keep
    fun initContextService(appContext: AppContext) {
        // Account and network are registered as separate implementation classes under their
        // interface key; the other four are registered as instances of the key class itself.
        appContext.registerService(AccountService::class.java, AccountServiceImpl(appContext))
        appContext.registerService(NetworkService::class.java, NetworkServiceImpl(appContext))
        appContext.registerService(StorageService::class.java, StorageService(appContext))
        appContext.registerService(LogService::class.java, LogService(appContext))
        appContext.registerService(ThreadService::class.java, ThreadService(appContext))
        appContext.registerService(ConfigService::class.java, ConfigService(appContext))
    }
}
