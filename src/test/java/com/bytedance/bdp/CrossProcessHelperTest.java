/*
 * Stands in for the host process by installing a listener on CrossProcessHelper. The listener
 * records each call and answers it with the SyncHostDataHandler whose type matches, or with null.
 * Requests and sends to the host all pass through that listener, so the recorded list shows where
 * each call was aimed. It also shows which callback calls sendCallback produced.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessCallbackEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class CrossProcessHelperTest {

    @Test
    public void hostAnswersCallsThroughTheBridge() throws Exception {
        // HostSettingsProvider is the only handler, so any other call type is answered with null.
        List<SyncHostDataHandler> handlers = Collections.singletonList(new HostSettingsProvider());
        List<CrossProcessCallEntity> calls = new ArrayList<>();
        // the host process: answers a call with the handler of its type
        CrossProcessHelper.setListener(call -> {
            calls.add(call);
            for (SyncHostDataHandler handler : handlers) {
                if (handler.getType().equals(call.getCallType())) {
                    return handler.provide(call.getCallData());
                }
            }
            return null;
        });

        // A request by type is addressed to hostProcess, as the first recorded call shows, and its
        // answer carries the settings JSON under jsonData.
        CrossProcessDataEntity settings = CrossProcessHelper.requestFromHost("getHostSettings", null);
        JSONObject timing = ((JSONObject) settings.get("jsonData")).getJSONObject("js_timing_settings");
        assertEquals(30, timing.getInt("interval"));
        assertEquals("hostProcess", calls.get(0).getTargetProcessIdentify());

        assertNull(CrossProcessHelper.request(new CrossProcessCallEntity("hostProcess", "unknown", null)));
        List<CrossProcessDataEntity> answers = new ArrayList<>();
        // sendToHost gets the same answer as requestFromHost but hands it to the callback. The
        // test reads it right after the call, so it has arrived by the time the call returns.
        CrossProcessHelper.sendToHost("getHostSettings", null, answers::add);
        assertEquals(settings.get("jsonData").toString(), answers.get(0).get("jsonData").toString());

        // the answer to a mini-app's call goes back to the mini-app process's callback
        CrossProcessHelper.sendCallback(new CrossProcessCallbackEntity("miniAppProcess0", 5), null, true);
        CrossProcessCallEntity reply = calls.get(calls.size() - 1);
        assertEquals("miniAppProcess_callback", reply.getCallType());
        assertEquals(5, reply.getCallbackData().get("callbackId"));
        assertEquals(true, reply.getCallbackData().get("finishCallBack"));
        // miniAppProcess0 is answered with the miniAppProcess_callback type, while hostProcess is
        // answered with hostProcess_callback.
        CrossProcessHelper.sendCallback(new CrossProcessCallbackEntity("hostProcess", 6), null, false);
        assertEquals("hostProcess_callback", calls.get(calls.size() - 1).getCallType());
    }
}
