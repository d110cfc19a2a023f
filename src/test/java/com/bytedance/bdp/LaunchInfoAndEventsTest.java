/*
 * Tests event batching, launch info parsing and app events. Batcher is a MessageBatchHandler on
 * the main looper whose readiness the test switches on. While it is not ready, points and raw
 * batches are held. Once ready, held points are flushed when two or more are waiting.
 * LaunchInfoBase reads the tech type and launch source from the schema extras until a LaunchExtra
 * overrides the type. A SceneResolver from the plugin registry maps launch_from to a host scene.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.bdp.bdpbase.util.MicroSchemaEntity;
import com.bytedance.bdp.plugin.registry.PluginRegistry;
import com.tt.miniapp.AppContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class LaunchInfoAndEventsTest {

    static class Batcher extends MessageBatchHandler {
        /**
         * isReady returns this field; the test sets it to let held points through.
         */
        boolean ready;
        final List<JSONArray> flushed = new ArrayList<>();
        final List<String> raw = new ArrayList<>();

        Batcher() {
            super(Looper.getMainLooper());
        }

        @Override public void onAppInfo(LaunchInfoBase appInfo) { }
        @Override public boolean canAddPoint() { return true; }
        @Override public boolean canAddRawPoint() { return true; }
        @Override public boolean isReady() { return ready; }
        /**
         * Asks for a flush once two or more points are held, which the three points held at the
         * first ready addPoint satisfy.
         */
        @Override public boolean shouldFlush() { return getPoints().size() >= 2; }
        @Override public void onRawPoint(String rawPoint) { raw.add(rawPoint); }
        @Override public void onFlushPoints(JSONArray array) { flushed.add(array); }
    }

    @Test
    public void pointsAreBatchedAndFlushedWhenReady() throws Exception {
        Batcher batcher = new Batcher();
        batcher.addPoint(new MessagePoint("a", new JSONObject().put("n", 1)));
        batcher.addPoint(new MessagePoint("b", new JSONObject()));
        // A raw batch is queued and a flush requested, but neither is delivered while the batcher
        // is not ready.
        batcher.addRawAndFlush("[{\"event\":\"r\"}]");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(batcher.flushed.isEmpty()); // not ready: everything waits
        assertTrue(batcher.raw.isEmpty());

        batcher.ready = true;
        batcher.addPoint(new MessagePoint("c", new JSONObject()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[{\"event\":\"a\",\"params\":{\"n\":1}},{\"event\":\"b\",\"params\":{}},{\"event\":\"c\",\"params\":{}}]",
                batcher.flushed.get(0).toString());
        // The explicit flush delivers the held raw batch; no points remain, so no second point
        // array is flushed.
        batcher.flush();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[{\"event\":\"r\"}]", batcher.raw.get(0));
        assertEquals(1, batcher.flushed.size());
    }

    @Test
    public void launchInfoReadsTheSchemaAndTheExtra() {
        LaunchInfoBase info = new LaunchInfoBase() {
            @Override public boolean isSupported() { return true; }
            @Override public JSONObject buildExtraJson() { return null; }
        };
        MicroSchemaEntity entity = new MicroSchemaEntity();
        entity.extras = new HashMap<>();
        entity.extras.put("tech_type", "9");
        entity.extras.put("launch_from", "feed");
        info.setEntity(entity);
        // tech_type 9 from the extras gives type 9, which counts as lynx; once the LaunchExtra
        // sets type 2, isLynx turns false.
        assertEquals(9, info.getType());
        assertTrue(info.isLynx());
        assertEquals("current", info.getLaunchType());
        // The session id stays the same across calls on one info.
        assertEquals(info.getSessionId(), info.getSessionId());

        // no host scene in the schema: launch_from is resolved by the registered SceneResolver
        assertEquals("", info.getHostScene());
        // The resolver maps feed to a scene code. The finally block puts back a NoOpProvider so
        // later code does not see this resolver.
        PluginRegistry.getInstance().registerService(SceneResolver.class, from -> "feed".equals(from) ? "023001" : null);
        try {
            assertEquals("023001", info.getHostScene());
        } finally {
            PluginRegistry.getInstance().registerService(SceneResolver.class, new NoOpProvider());
        }

        LaunchExtra extra = new LaunchExtra();
        extra.type = 2;
        extra.preview = 1;
        info.setExtraInfo(extra);
        assertEquals(2, info.getType());
        assertTrue(info.isPreview());
        assertFalse(info.isLynx());
    }

    @Test
    public void appEventsCarryTheMiniAppId() {
        AppContext.getInstance().getAppInfo().appId = "tt123";
        // send hands the event to the EventUploader singleton, whose sent list holds each event as
        // its name followed by its params JSON. mp_id is filled in from the app id set above.
        new AppEventBuilder("mp_notify_auth_allow").addParam("tpl_id", "t1").send();
        List<String> sent = EventUploader.getInstance().getSent();
        assertEquals("mp_notify_auth_allow {\"mp_id\":\"tt123\",\"tpl_id\":\"t1\"}", sent.get(sent.size() - 1));
    }
}
