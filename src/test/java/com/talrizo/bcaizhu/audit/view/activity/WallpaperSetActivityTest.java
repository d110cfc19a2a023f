/*
 * Robolectric tests of the wallpaper settings screen and its tutorial page. The first test flips
 * the lock-screen switch from open to closed, opens the tutorial, and closes the lock wallpaper
 * through a confirm dialog. The second calls the tutorial page's JavaScript bridge the way the
 * page would, then checks the saved flag and the broadcast that follows.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSetActivityTest {

    @Test
    public void switchTutorialAndClosingTheLockWallpaper() throws Exception {
        WallpaperSetActivity settings = Robolectric.setupActivity(WallpaperSetActivity.class);
        ImageView lockSwitch = settings.findViewById(R.id.wallpaper_lock_show_img);
        // The switch starts open from the default stored state; one tap both stores it closed and
        // swaps the icon.
        assertEquals(R.mipmap.icon_switch_open, shadowOf(lockSwitch.getDrawable()).getCreatedFromResId());
        tap(lockSwitch);
        assertFalse(PrefsStore.isLockShowSwitchOpen());
        assertEquals(R.mipmap.icon_switch_close, shadowOf(lockSwitch.getDrawable()).getCreatedFromResId());

        tap(settings.findViewById(R.id.wallpaper_teach_btn));
        assertEquals(WallpaperTeachActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A path is stored first so that closing has something to clear; after the dialog's
        // text_close the path is the empty string.
        PrefsStore.setLockScreenFilePath("/sdcard/lock.jpg");
        tap(settings.findViewById(R.id.wallpaper_close_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_close));
        assertEquals("", PrefsStore.getLockScreenFilePath());
    }

    @Test
    public void tutorialPageTellsTheAppToWatchForFeedback() throws Exception {
        WallpaperTeachActivity tutorial = Robolectric.setupActivity(WallpaperTeachActivity.class);
        WebView page = tutorial.findViewById(R.id.agreement_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("android_settip.html"));
        // The page registers an object under the name toApp; its setFeedbackState method is looked
        // up and called by reflection.
        Object bridge = shadowOf(page).getJavascriptInterface("toApp");
        Method setFeedbackState = bridge.getClass().getMethod("setFeedbackState");
        // setAccessible lets the call go through even when the bridge's class is not public.
        setFeedbackState.setAccessible(true);
        setFeedbackState.invoke(bridge);
        assertTrue(PrefsStore.isNameFeedback());
        // The first broadcast the app sent must carry this action.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.yczj.feedback.gqbz", sent.getAction());
    }
}
