/*
 * Drives the mini-app helpers inside a Robolectric application. Opening a schema depends on the
 * external-storage write permission: without it a toast appears and nothing starts, and once it is
 * granted the started intent carries the schema as its data. The test then gives AppBrandManagers
 * a process manager and a storage manager, and the later preload and clear are checked on those
 * same two objects. It ends by checking that a failed library load reaches the event listener
 * passed to BdpPlatform.init.
 */
package com.bytedance.bdp.bdpplatform.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bytedance.bdp.ProcessManager;
import com.bytedance.bdp.bdpplatform.BdpPlatform;
import com.bytedance.bdp.bdpplatform.appbrand.AppbrandHelper;
import com.tt.miniapp.storage.StorageManagerImpl;
import com.tt.miniapphost.AppBrandManagers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class PlatformHelpersTest {

    @Test
    public void schemaIsOpenedOnceStorageMayBeWritten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // The listener joins each event and its extra with one space, so the final assertion
        // compares a single string.
        BdpPlatform.getInstance().init(app, (event, extra) -> events.add(event + " " + extra));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        String schema = "sslocal://microapp?app_id=tt123&start_page=pages%2Findex";

        AppbrandHelper.openSchema(activity, schema);
        // Without the permission, the latest toast names it and no activity start is recorded.
        assertEquals("请申请[WRITE_EXTERNAL_STORAGE]权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Robolectric's grant is what lets the second openSchema get past the permission check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppbrandHelper.openSchema(activity, schema);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(schema, opened.getDataString());

        // no SO cropping in this host: the SOs count as ready and a process is preloaded
        ProcessManager processes = new ProcessManager();
        StorageManagerImpl storage = new StorageManagerImpl(app);
        // The helpers below are static, so their effects show up only because these instances were
        // handed in here first.
        AppBrandManagers.init(processes, storage);
        AppbrandHelper.preloadProcess();
        assertEquals(1, processes.getPreloadedCount());
        // This gives clearAllData one app directory to delete, and the empty listing afterwards
        // shows it was removed.
        assertTrue(new File(storage.getStorageDir(), "tt123").mkdirs());
        AppbrandHelper.clearAllData();
        assertEquals(0, processes.getPreloadedCount());
        assertEquals(0, storage.getStorageDir().list().length);

        // a library that can't be loaded is reported to the host's event listener
        new SoLibraryLoader(app).load("missing");
        // The expected detail is the full path of the platform-mapped file name inside the SO
        // directory, for example libmissing.so on Android.
        String path = new File(SoUtils.getSoDirectory(app), System.mapLibraryName("missing")).getPath();
        // The failed load is the first event the listener records, and the expected JSON is built
        // the same way, with status followed by detail.
        assertEquals("mp_pangolin_load_so " + new JSONObject().put("status", "error").put("detail", path), events.get(0));
    }
}
