/*
 * Feeds WXEntryActivity an authorization reply built by WeChatApp.answerAuth and checks which
 * LoginCallbackBridge event it posts on the EventBus. The event type depends on AppState.sequence,
 * which is set before each reply, and on whether the user accepted or cancelled. The activity must
 * finish after handling each reply.
 */
package com.talrizo.bcaizhu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.talrizo.bcaizhu.event.LoginCallbackBridge;
import com.talrizo.bcaizhu.utils.AppState;
import com.tencent.mm.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Records each event as type:hasCode, so a single string checks both the routing and whether a
     * code came back.
     */
    public static class Listener {
        final List<String> types = new ArrayList<>();

        @Subscribe
        public void on(LoginCallbackBridge event) {
            types.add(event.getType() + ":" + !event.getCode().isEmpty());
        }
    }

    private final Listener listener = new Listener();

    @After
    public void reset() {
        EventBus.getDefault().unregister(listener);
        AppState.sequence = 1;
    }

    /**
     * Sets the sequence, sends one reply and returns the single event it produced, and remove(0)
     * throws if none was posted.
     */
    private String reply(int sequence, int errCode) {
        AppState.sequence = sequence;
        SendAuth.Req req = new SendAuth.Req();
        req.state = "wechat_sdk_demo";
        Application app = RuntimeEnvironment.getApplication();
        Intent answer = WeChatApp.answerAuth(app, app.getPackageName(), req, errCode);
        // create() alone is enough, because the reply is handled and the activity finished during
        // onCreate.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
        assertTrue(entry.isFinishing());
        return listener.types.remove(0);
    }

    @Test
    public void weChatsAnswerGoesToTheScreenThatAsked() {
        EventBus.getDefault().register(listener);
        // On success, sequences 1, 2 and 3 pick three different requesting screens; on cancel,
        // sequence 1 gives homePresent_loginonBackToAppCancel, 2 gives loginonBackToAppCancel, and
        // no code is sent.
        assertEquals("loginonBackToApp:true", reply(1, BaseResp.ErrCode.ERR_OK));
        assertEquals("loginActivity_LoginonBackToApp:true", reply(2, BaseResp.ErrCode.ERR_OK));
        assertEquals("userfragment_LoginonBackToApp:true", reply(3, BaseResp.ErrCode.ERR_OK));
        assertEquals("homePresent_loginonBackToAppCancel:false", reply(1, BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("loginonBackToAppCancel:false", reply(2, BaseResp.ErrCode.ERR_USER_CANCEL));
    }
}
