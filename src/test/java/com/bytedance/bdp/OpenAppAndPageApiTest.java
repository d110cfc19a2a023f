/*
 * Exercises three mini-app navigation APIs through a TestHost, registering only the service each
 * handler needs before building it. launchApp runs against a shadow package manager that knows one
 * launcher activity, navigateTo against a router built with a single known page, and the open-page
 * base class through an anonymous subclass that echoes its parsed parameters. Results are read
 * from the JSON text or the error code of the last callback.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenAppAndPageApiTest {
    /**
     * JUnit builds a new test instance for each test method, so services registered on this host
     * never reach another test.
     */
    private final TestHost host = new TestHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchAppOpensAnInstalledAppAndReportsAMissingOneAsNoSuchApp() {
        host.registerService(AppLauncher.class, new AppLauncher(host));
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The activity plus a MAIN/LAUNCHER filter lets the shadow package manager resolve a
        // launch intent for the package.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        LaunchAppApi api = new LaunchAppApi(host, new ApiInfoEntity("launchApp"));

        assertEquals("{\"errMsg\":\"launchApp:ok\"}", host.call(api, "launchApp", "{\"appId\":\"com.example.game\"}").toString());
        // Success starts the launcher activity from the application, where the shadow records it.
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());

        // not installed and not allowed to download, whether or not package visibility is complete
        for (boolean queryAll : new boolean[]{false, true}) {
            // The permission is granted only on the second pass and then stays granted; both
            // passes must give the same noSuchApp message with the scheme and code 21100, and must
            // start nothing.
            if (queryAll) shadowOf(app).grantPermissions("android.permission.QUERY_ALL_PACKAGES");
            ApiCallbackData missing = host.call(api, "launchApp", "{\"appId\":\"com.example.other\",\"scheme\":\"other://home\"}");
            assertEquals("launch app fail: noSuchApp scheme== other://home 21100", missing.getErrMsg() + " " + missing.getErrorCode());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void navigateToMapsRouterErrorsAndNeedsAUrl() {
        host.registerService(PageRouterService.class, new PageRouterService(host, Collections.singleton("pages/home")));
        NavigateToPageApi api = new NavigateToPageApi(host, new ApiInfoEntity("navigateTo"));

        // With no current activity the call fails before the url is checked against the router.
        assertEquals("{\"errorCode\":1,\"errMsg\":\"navigateTo:fail top view is null\",\"errNo\":21101}",
                host.call(api, "navigateTo", "{\"url\":\"pages/detail?id=1\"}").toString());
        host.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The one page given to the router, even with a query, is answered with 21102, while a
        // page outside that set succeeds with errorCode 0.
        assertEquals(21102, host.call(api, "navigateTo", "{\"url\":\"pages/home?tab=1\"}").getErrorCode());
        assertEquals("{\"errorCode\":0,\"errMsg\":\"navigateTo:ok\"}", host.call(api, "navigateTo", "{\"url\":\"pages/detail?id=1\"}").toString());
        // An argument object with no url gives 20000.
        assertEquals(20000, host.call(api, "navigateTo", "{}").getErrorCode());
    }

    @Test
    public void openPageNeedsAnAppIdAndAKnownVersionType() {
        AbstractOpenPageApi api = new AbstractOpenPageApi(host, new ApiInfoEntity("navigateToMiniApp")) {
            @Override
            public void invokeWithParams(OpenPageParams params, ApiInvokeInfo invocation) {
                // Echoes what the base class parsed, so the success JSON shows any defaults it
                // filled in.
                callbackSuccess(new JsonBuilder().put("appId", params.appId).put("versionType", params.versionType));
            }
        };
        assertEquals(20000, host.call(api, "navigateToMiniApp", "{}").getErrorCode());
        // a bad versionType replaces the appId error
        assertEquals(20002, host.call(api, "navigateToMiniApp", "{\"versionType\":\"beta\"}").getErrorCode());
        // Given only an appId, versionType defaults to current.
        assertEquals("{\"appId\":\"tt01\",\"versionType\":\"current\",\"errMsg\":\"navigateToMiniApp:ok\"}",
                host.call(api, "navigateToMiniApp", "{\"appId\":\"tt01\"}").toString());
    }
}
