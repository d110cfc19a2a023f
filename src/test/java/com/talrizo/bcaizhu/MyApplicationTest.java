/*
 * Checks the application object Robolectric builds from the manifest. The instance and context
 * accessors must return that same object, and the static inBackground flag follows whether a
 * screen is still visible. The second test seeds the stored red-packet data, starts the SDKs once
 * consent allows it, and waits until AppState.isTestMode turns true. It then checks that the
 * pending red-packet list was emptied while the click count stayed the same.
 */
package com.talrizo.bcaizhu;

import static com.talrizo.bcaizhu.AppTestSupport.hostServices;
import static com.talrizo.bcaizhu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.view.init.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startsFromTheManifestAndKnowsWhenNoScreenIsVisible() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertSame(MyApplication.getInstance(), MyApplication.getContext());

        ActivityController<StartActivity> screen = Robolectric.buildActivity(StartActivity.class).setup();
        // While the start screen is resumed the flag is false, and after pause and stop leave no
        // screen visible it turns true.
        assertFalse(MyApplication.inBackground);
        screen.pause().stop();
        assertTrue(MyApplication.inBackground);
    }

    @Test
    public void sdkStartAfterConsentStartsTheContentSdkAndEmptiesTheRedPacketList() throws Exception {
        Gson gson = new Gson();
        // Seeds the stored data through its own JSON round trip: click count 7 and one pending red
        // packet.
        AppDataBean data = gson.fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        data.getRedPacketPaoInfo().setClickNum(7);
        data.getRedPacketPaoInfo().getRedPacketPaoList().add(new AppDataBean.RedPacketPaoInfo.RedPacketPaoBean());
        ConfigPrefs.saveHbdspData(gson.toJson(data));
        // Starting from false lets the wait below notice when SDK start sets the flag.
        AppState.isTestMode = false;

        // Robolectric starts no service on bind, so the notification service is created here
        // before SDK start binds to it.
        hostServices();
        MyApplication.getInstance().initSdkIfAllowed();
        // Polls the main looper every 20 ms, for at most 5 s in total, until the flag turns true.
        waitFor(() -> AppState.isTestMode);

        data = gson.fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        assertTrue(data.getRedPacketPaoInfo().getRedPacketPaoList().isEmpty());
        // Only the pending list is cleared; the seeded count of 7 survives the rewrite.
        assertEquals(7, data.getRedPacketPaoInfo().getClickNum());
    }
}
