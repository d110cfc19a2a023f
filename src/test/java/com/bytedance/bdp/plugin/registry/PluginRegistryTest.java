/*
 * Checks the registry's two lookups. Services are looked up by interface class: a default is
 * created once and cached, and a host-registered implementation is what SDK-side helpers such as
 * SharedPreferencesProvider and LogHelper receive. Host methods are looked up by name through
 * BdpHostMethodManager, where a missing name or a callback that overrides nothing still returns a
 * result carrying a message. The registry and the manager are both process-wide singletons, so
 * their registrations stay in place for everything that runs after them.
 */
package com.bytedance.bdp.plugin.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.bdp.BdpLogger;
import com.bytedance.bdp.EnvConfig;
import com.bytedance.bdp.EnvConfigProvider;
import com.bytedance.bdp.NoOpProvider;
import com.bytedance.bdp.SceneResolver;
import com.bytedance.bdp.SharedPreferencesProvider;
import com.bytedance.bdp.SharedPreferencesService;
import com.bytedance.bdp.bdpplatform.appbrand.LogHelper;
import com.bytedance.bdp.serviceapi.hostimpl.hostmethod.BdpHostMethodManager;
import com.bytedance.bdp.serviceapi.hostimpl.hostmethod.HostMethodCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class PluginRegistryTest {

    @Test
    public void servicesAreFoundByTheirClass() {
        PluginRegistry registry = PluginRegistry.getInstance();
        // the default plugin's class is created once and cached
        SceneResolver resolver = registry.getService(SceneResolver.class);
        assertTrue(resolver instanceof NoOpProvider);
        // Getting the identical object twice shows the default instance is cached, not created
        // anew on each lookup.
        assertSame(resolver, registry.getService(SceneResolver.class));

        // a service the host registers is what the SDK's callers get
        Context context = RuntimeEnvironment.getApplication();
        // The factory builds one preferences file per user id, so uid "42" maps to the file
        // "user_42".
        registry.registerService(SharedPreferencesService.class, (ctx, uid) -> ctx.getSharedPreferences("user_" + uid, Context.MODE_PRIVATE));
        SharedPreferences prefs = SharedPreferencesProvider.getInstance().getPreferences(context, "42");
        // commit writes synchronously, so the direct read below already sees "v".
        prefs.edit().putString("k", "v").commit();
        assertEquals("v", context.getSharedPreferences("user_42", Context.MODE_PRIVATE).getString("k", null));

        List<String> logged = new ArrayList<>();
        registry.registerService(EnvConfigProvider.class, () -> new EnvConfig("local_test"));
        registry.registerService(BdpLogger.class, new BdpLogger() {
            @Override
            public void debug(String tag, String msg) {
                logged.add("D/" + tag + ":" + msg);
            }

            @Override
            public void warn(String tag, String msg) {
                logged.add("W/" + tag + ":" + msg);
            }
        });
        // Registering services does not enable the registry; only the initCore call below does.
        assertFalse(registry.isEnabled());
        // The warning reaches the registered logger formatted as "W/tag:msg", which gives "W/t:m".
        LogHelper.logWarn("t", "m");
        // True because the registered EnvConfig was built with "local_test".
        assertTrue(LogHelper.isLocalTestEnv());
        assertEquals("W/t:m", logged.get(0));
        registry.initCore();
        assertTrue(registry.isEnabled());
    }

    @Test
    public void hostMethodsAreFoundByName() {
        BdpHostMethodManager manager = BdpHostMethodManager.getInstance();
        // An unknown name returns a result carrying a message instead of throwing.
        assertEquals("host method not found", manager.invokeSync(null, "getUser", null).getMessage());
        // A bare HostMethodCallbacks overrides neither callSync nor callAsync, so each call style
        // reports its own missing override.
        manager.register("getUser", new HostMethodCallbacks());
        assertEquals("getUser can not called by callHostMethodSync, must override callSync()",
                manager.invokeSync(null, "getUser", null).getMessage());
        List<String> results = new ArrayList<>();
        manager.invokeAsync(null, "getUser", null, r -> results.add(r.getMessage()));
        // The result is read right after invokeAsync, so the callback has already run by the time
        // the call returns.
        assertEquals("getUser can not called by callHostMethod, must override callAsync()", results.get(0));
    }
}
