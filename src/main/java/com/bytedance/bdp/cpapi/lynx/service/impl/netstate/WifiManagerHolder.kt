/*
 * Keeps a SandboxContext and, when constructed, wraps the lookup of the system WifiManager through
 * its application context in a lazy initializer.
 */
package com.bytedance.bdp.cpapi.lynx.service.impl.netstate

import android.content.Context
import android.net.wifi.WifiManager
import com.bytedance.bdp.appbase.base.SandboxContext

class WifiManagerHolder(val context: SandboxContext) {
    init {
        lazy {
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
    }
}
