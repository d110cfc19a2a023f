/*
 * Tests the module that bridges Lynx pages to the mini-app APIs. page() gives a LynxContext whose
 * BDLynxAPIModule calls are recorded in fired, and registers an AsyncService that posts to the
 * main looper, so asynchronous answers arrive only when a test idles that looper. Callback answers
 * land in answers. The tests cover an API answered by a context's own service, network changes
 * pushed to the page, and the behaviours and image loading the page relies on.
 */
package com.bytedance.bdp.bdlynxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.bdp.AsyncService;
import com.bytedance.bdp.ImageService;
import com.bytedance.bdp.LynxBehaviorProvider;
import com.bytedance.lynx.tasm.ui.imageloader.LynxImageLoader;
import com.bytedance.bdp.NetStateService;
import com.bytedance.bdp.appbase.base.ContextService;
import com.bytedance.bdp.plugin.registry.PluginRegistry;
import com.lynx.tasm.behavior.LynxContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class BDLynxModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each call the module makes into the page, as function name and arguments.
     */
    private final List<String> fired = new ArrayList<>();
    /**
     * The first argument of each callback the module answers.
     */
    private final List<Object> answers = new ArrayList<>();

    private LynxContext page() {
        LynxContext lynx = new LynxContext(app);
        lynx.registerJSModule("BDLynxAPIModule", (fun, args) -> fired.add(fun + " " + args));
        Handler main = new Handler(Looper.getMainLooper());
        // The shared plugin registry gets this executor, so work handed to AsyncService waits
        // until the main looper is idled.
        PluginRegistry.getInstance().registerService(AsyncService.class, main::post);
        return lynx;
    }

    @Test
    public void apiCallIsAnsweredByTheContextsService() {
        BDLynxApiContext context = new BDLynxApiContext();
        Class<? extends ContextService<?>> key = NetStateService.class;
        ContextService<?> service = new NetStateService(context) {
            @Override
            public String getNetworkType() {
                return "5g";
            }
        };
        context.registerService(key, service); // replaces the built-in NetStateServiceImpl
        BDLynxModule module = new BDLynxModule(page(), context);

        // taken now, answered later on the host's worker
        assertEquals("", module.invoke("getNetworkType", null, args -> answers.add(args[0])));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the callback carries the replacement service's 5g answer.
        assertEquals("{\"networkType\":\"5g\",\"errMsg\":\"getNetworkType:ok\"}", answers.get(0));

        // An unknown API is answered at once through the return value, so no callback is needed.
        assertEquals("{\"errMsg\":\"openSchema:fail no exist api\",\"errNo\":0}", module.invoke("openSchema", null, null));
    }

    @Test
    public void networkChangesAreFiredToTheLynxPage() {
        // Built without a context, so the module uses its own default context and services.
        BDLynxModule module = new BDLynxModule(page());
        // the first call binds the context's services, among them the network state watcher
        module.invoke("getNetworkType", null, args -> answers.add(args[0]));
        shadowOf(Looper.getMainLooper()).idle();
        // Before any capabilities are set, the default service answers unknown.
        assertEquals("{\"networkType\":\"unknown\",\"errMsg\":\"getNetworkType:ok\"}", answers.get(0));

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Each broadcast is followed by 600 ms of main-looper time so any delayed check it
        // schedules can run.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // first check: only recorded
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Marking the active network as wifi is the change the second broadcast reports.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The first entry is the wifi change, so nothing was fired for the first broadcast.
        assertEquals("trigger [onNetworkStatusChange, {\"isConnected\":true,\"networkType\":\"wifi\"}]", fired.get(0));
    }

    @Test
    public void behavioursAndImagesOfThePage() {
        List<String> tags = new ArrayList<>();
        for (com.lynx.tasm.behavior.Behavior behavior : new LynxBehaviorProvider().getBehaviors()) {
            tags.add(behavior.getName());
        }
        // The provider returns its behaviours in this order.
        assertEquals("[view, scroll-view, overlay, text, image]", tags.toString());

        List<String> requests = new ArrayList<>();
        // Each load request that reaches the image service is recorded as its source and bitmap
        // config.
        PluginRegistry.getInstance().registerService(ImageService.class, (context, request) -> requests.add(request.getSrc() + " " + request.getConfig()));
        LynxImageLoader.getImageLoader().loadImage(app, "k", "https://i.example/a.png", 2f, 0f, null, new LynxImageLoader.LoadHandler() {
        });
        // The loader passes the url through unchanged, with ARGB_8888 as the config.
        assertEquals("https://i.example/a.png ARGB_8888", requests.get(0));
    }
}
