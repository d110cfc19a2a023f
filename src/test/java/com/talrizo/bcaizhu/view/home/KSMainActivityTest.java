/*
 * Drives the app's real entry path, from the splash activity to the main shell, against the stub
 * server. It checks the shell's first tab, the arrival of the server's config, and the clearing of
 * stale red packets after a long absence. setUp copies the server's lucky config into a temp
 * directory, with apply_guide_show_opportunity changed from 3 to 7, and points the server at it
 * through the "stubserver.data" property. Seeing 7 in LuckyUtil therefore proves the value came
 * from the server. tearDown clears the property again.
 */
package com.talrizo.bcaizhu.view.home;

import static com.talrizo.bcaizhu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.view.init.AdSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class KSMainActivityTest {
    private Application app;
    private File data;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServer.start();
        // the server's lucky config, with one value changed so that its arrival shows
        data = Files.createTempDirectory("stubdata").toFile();
        // The relative path resolves against the JVM's working directory, so the stubs folder has
        // to be reachable from where the tests run.
        String config = new String(Files.readAllBytes(new File("stubs/data/luckyconfig.json").toPath()), StandardCharsets.UTF_8);
        Files.write(new File(data, "luckyconfig.json").toPath(),
                config.replace("\"apply_guide_show_opportunity\": 3", "\"apply_guide_show_opportunity\": 7").getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubserver.data", data.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("stubserver.data");
    }

    /** The real app's way in: the splash screen, then the main shell. */
    private ActivityController<KSMainActivity> openShell() throws Exception {
        ActivityController<AdSplashActivity> splash = Robolectric.buildActivity(AdSplashActivity.class).setup();
        // The splash does not move on during setup, so this polls until it has started its next
        // activity.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(KSMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The steps follow the system's order: the splash is paused, the shell is brought up from
        // the captured intent, and only then is the splash stopped and destroyed.
        splash.pause();
        ActivityController<KSMainActivity> shell = Robolectric.buildActivity(KSMainActivity.class, next).setup();
        splash.stop().destroy();
        return shell;
    }

    @Test
    public void theSplashLeadsToTheShellWhichShowsTheVideoTabAndTakesTheServerConfig() throws Exception {
        KSMainActivity shell = openShell().get();

        assertEquals(View.GONE, shell.findViewById(R.id.logo_area).getVisibility());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.draw_bottom_tab).getVisibility());
        Fragment video = shell.getSupportFragmentManager().findFragmentById(R.id.viewpage);
        assertTrue(video.isVisible());
        // 7 can only come from the edited server file written in setUp.
        waitFor(() -> LuckyUtil.applyGuideShowOpportunity == 7);

        shell.findViewById(R.id.tvBottomTask).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Switching to the task tab must hide both the video fragment and its container.
        assertFalse(video.isVisible());
        assertEquals(View.GONE, shell.findViewById(R.id.video_fragment_content).getVisibility());
    }

    @Test
    public void comingBackAfterAnHourEmptiesTheRedPacketList() throws Exception {
        ActivityController<KSMainActivity> shell = openShell();
        Gson gson = new Gson();
        AppDataBean data = gson.fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        // One packet is added, so the emptiness checked at the end shows the list was cleared and
        // did not simply start empty.
        data.getRedPacketPaoInfo().getRedPacketPaoList().add(new AppDataBean.RedPacketPaoInfo.RedPacketPaoBean());
        ConfigPrefs.saveHbdspData(gson.toJson(data));

        shell.pause().stop();
        // Stopping the only activity flags the app as in the background.
        assertTrue(MyApplication.inBackground);
        // pause_time is set to two hours ago, past the hour the test names, so resuming takes the
        // clearing path; commit writes it before the restart.
        app.getSharedPreferences("ConfigPrefs", Context.MODE_PRIVATE).edit()
                .putLong("pause_time", System.currentTimeMillis() - 2 * 60 * 60 * 1000L).commit();
        shell.restart().start().resume();
        // The idle runs what the resume posts, including the clearing of the list.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(MyApplication.inBackground);
        data = gson.fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        assertTrue(data.getRedPacketPaoInfo().getRedPacketPaoList().isEmpty());
    }
}
