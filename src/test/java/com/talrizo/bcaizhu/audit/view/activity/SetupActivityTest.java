/*
 * Robolectric tests of the settings screen, each starting from a device user made by
 * AuditTests.deviceUser() with the login flag set. The privacy row hands its title and URL to
 * UserAgreementActivity through the AgreementInfo string array. Log-off clears the flag and leads
 * to a new device user. Account cancel is confirmed in a dialog and then checked on the server.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.server;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

    /**
     * The device user's ld from setUp, used to tell the old user from the new one and to query the
     * server.
     */
    private String ld;

    @Before
    public void setUp() {
        ld = AuditTests.deviceUser();
        PrefsStore.setUserLogin(true);
    }

    @Test
    public void versionAndThePrivacyPage() {
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        assertEquals("V1.0", ((TextView) setup.findViewById(R.id.tv_version)).getText().toString());
        tap(setup.findViewById(R.id.setup_privacy));
        Intent page = shadowOf(setup).getNextStartedActivity();
        String[] info = page.getStringArrayExtra("AgreementInfo");
        // Index 0 of AgreementInfo is the title; index 1 is the URL the agreement page must load.
        assertEquals("隐私政策", info[0]);

        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, page).setup().get();
        assertEquals("隐私政策", ((TextView) agreement.findViewById(R.id.title_text)).getText().toString());
        assertEquals(info[1], shadowOf((WebView) agreement.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void logOffLeavesANewDeviceUser() {
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        tap(setup.findViewById(R.id.setup_logoff));
        assertTrue(setup.isFinishing());
        assertFalse(PrefsStore.isUserLogin());
        assertTrue(MyApplication.initDone);
        // Log-off gives way to a fresh device user: the test waits for a non-empty ld and expects
        // it to differ from the old one.
        await(() -> !PrefsStore.getWallpaperLoginLd().isEmpty());
        assertNotEquals(ld, PrefsStore.getWallpaperLoginLd());
    }

    @Test
    public void accountCancelDeletesTheUserOnTheServer() {
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        tap(setup.findViewById(R.id.acount_cancel));
        // The cancel row opens a dialog, and tapping that dialog's btnMonth button carries out the
        // cancel.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnMonth));
        await(() -> !PrefsStore.isUserLogin());
        // The old ld is sent to user/usercancel, and the reply must carry code 0.
        assertTrue(server("user/usercancel?ld=" + ld).contains("\"code\":0"));
    }
}
