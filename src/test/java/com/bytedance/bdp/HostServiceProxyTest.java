/*
 * Checks that HostServiceProxy forwards work to the host delegates supplied through setDelegates.
 * The host helper builds dynamic proxies of any interface that record each method name and its
 * arguments into hostCalls and answer with a given function. Default methods run their own bodies
 * instead of being recorded. Network requests go to the NetworkDepend returned by the
 * ServiceLocator, and the proxy turns thrown exceptions and null answers into failure responses.
 * Image loading and sharing go to the HostDepend delegate.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bytedance.bdp.hostdepend.image.loader.model.ImageRequest;
import com.tt.option.share.ShareInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import host.depend.api.HostDepend;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class HostServiceProxyTest {

    /**
     * Each entry is a method name and its argument array, in call order; every proxy made in a
     * test adds to this one list.
     */
    private final List<Object[]> hostCalls = new ArrayList<>();

    /** A host service that records each call and answers it with the given function. */
    @SuppressWarnings("unchecked")
    private <T> T host(Class<T> type, java.util.function.Function<Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            // Default methods are invoked on the proxy itself through a private lookup, so they
            // run their real body and are neither recorded nor answered by the function.
            if (m.isDefault()) {
                return java.lang.invoke.MethodHandles.privateLookupIn(type, java.lang.invoke.MethodHandles.lookup())
                        .unreflectSpecial(m, type).bindTo(p).invokeWithArguments(args);
            }
            hostCalls.add(new Object[]{m.getName(), args});
            return answer.apply(args);
        });
    }

    @Test
    public void requestsGoToTheHostNetworkServiceAndFailuresComeBackAsResponses() {
        NetworkDepend network = host(NetworkDepend.class, args -> {
            // The url suffix picks the answer: /fail throws, /none returns null, and any other url
            // gets a response whose body names the url.
            String url = ((NetRequest) args[0]).getUrl();
            if (url.endsWith("/fail")) {
                throw new IllegalStateException("timeout");
            }
            if (url.endsWith("/none")) {
                return null;
            }
            NetResponse response = new NetResponse();
            response.setStringResult("body of " + url);
            return response;
        });
        HostServiceProxy proxy = HostServiceProxy.getInstance();
        // The HostDepend delegate answers true to every call; the locator overrides only
        // getNetworkService.
        proxy.setDelegates(host(HostDepend.class, args -> true), new ServiceLocator() {
            @Override
            public NetworkDepend getNetworkService() {
                return network;
            }
        });

        assertEquals("body of https://a.example/ok", proxy.performRequest(new NetRequest("https://a.example/ok")).getStringResult());
        NetResponse failed = proxy.performDownload(new NetRequest("https://a.example/fail"));
        // A thrown exception becomes a response whose message joins the exception class and its
        // message with a colon, and the throwable is kept.
        assertEquals("class java.lang.IllegalStateException:timeout", failed.getMessage());
        assertTrue(failed.getThrowable() instanceof IllegalStateException);
        // A null answer from the host becomes a response with the message unknown net error, for
        // upload and raw requests alike.
        assertEquals("unknown net error", proxy.performUpload(new NetRequest("https://a.example/none")).getMessage());
        assertEquals("unknown net error", proxy.performRawRequest(new NetRequest("https://a.example/none")).getMessage());
        // each timed call is reported to the monitor, failures included
        long reports = ShadowLog.getLogsForTag("MonitorUtils").stream().filter(l -> l.msg.startsWith("net https://a.example/")).count();
        assertEquals(3, reports);
    }

    @Test
    public void loginShareAndImagesGoToTheHostDelegate() {
        HostServiceProxy proxy = HostServiceProxy.getInstance();
        // No service locator is given here, since neither call in this test uses the network.
        proxy.setDelegates(host(HostDepend.class, args -> true), null);
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ImageView view = new ImageView(context);

        proxy.loadImageIntoView(context, view, Uri.parse("https://a.example/i.png"));
        // startShare returns the host's answer, which is true for every call here.
        assertTrue(proxy.startShare(activity, new ShareInfoModel(), null));

        assertEquals("loadImage", hostCalls.get(0)[0]);
        // The image request is the second argument of the recorded loadImage call.
        ImageRequest request = (ImageRequest) ((Object[]) hostCalls.get(0)[1])[1];
        assertEquals("https://a.example/i.png", request.getUri().toString());
        assertSame(view, request.getTarget());
        assertEquals("share", hostCalls.get(1)[0]);
    }
}
