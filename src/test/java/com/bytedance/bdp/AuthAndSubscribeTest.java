/*
 * Exercises the authorisation, subscription and action sheet flows against a real host activity
 * under Robolectric. The auth test walks one AwemeAuthAbilityImpl through three account states in
 * turn: no account, an account built with false, and a logged-in user. Results are read from a
 * list in call order. The subscribe test shares one SubscribeMsgService across four
 * handleSubscribe calls, so choices kept in an earlier dialog decide which later templates are
 * asked about. The action sheet test builds the sheet's content in an anonymous subclass, then
 * checks the cancel label and the cancel listener.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;
import com.bytedance.bdp.plugin.registry.PluginRegistry;
import com.tt.miniapp.AppContext;
import com.tt.miniapp.subscribe.SubscribeMessageProcessor;
import com.tt.miniapp.subscribe.SubscribeMsgService;
import com.tt.miniapphost.HostRuntime;
import com.tt.miniapphost.MiniappHostBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthAndSubscribeTest {
    /**
     * The UserInfo built with false below ends in a login failure, while this one receives a
     * ticket.
     */
    private final UserInfo user = new UserInfo("u1", true);
    private MiniappHostBase hostActivity;

    @Before
    public void hostInFront() {
        // Static login and account state is cleared before each test so that one test's user does
        // not carry over into the next.
        DataManager.setLoginEntity(null);
        DataManager.setHostAccount(null);
        HostRuntime.getInstance().init(RuntimeEnvironment.getApplication());
        // A fully set-up host activity is built for each test; the auth test and the sheet test
        // both use it.
        hostActivity = Robolectric.buildActivity(MiniappHostBase.class).setup().get();
    }

    @Test
    public void awemeAuthGetsATicketForALoggedInUserAndLogsInFirstOtherwise() throws Exception {
        TestHost host = new TestHost();
        host.activity = hostActivity;
        host.getAppInfo().appId = "tt01";
        host.registerService(LoginService.class, new LoginService());
        PluginRegistry.getInstance().registerService(LoadingDialogService.class, new LoadingDialogService());
        AwemeAuthAbilityImpl auth = new AwemeAuthAbilityImpl(host);
        List<CallbackResult<AuthData, ErrorCode>> results = new ArrayList<>();
        JSONObject scopes = new JSONObject().put("user_info", true).put("mobile", false);

        auth.requestAuth(scopes, results::add);
        assertEquals("CallbackResult(type=ERROR_FEATURE_NOT_SUPPORTED, data=null, error=null, message=null)", results.get(0).toString());

        // With this account, the request tries to log in first, and that ends as LOGIN_FAIL with
        // the message login canceled.
        DataManager.setHostAccount(new UserInfo("u1", false));
        auth.requestAuth(scopes, results::add);
        assertEquals("CallbackResult(type=ERROR_FAIL, data=null, error=LOGIN_FAIL, message=login canceled)", results.get(1).toString());

        DataManager.setHostAccount(user);
        auth.requestAuth(scopes, results::add);
        AuthData ticket = results.get(2).getData();
        assertEquals("[user_info, mobile]", ticket.scopes.toString());
        // The loading dialog shown during the flow is already dismissed when the ticket arrives,
        // and it was not cancelable while it was up.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());

        // now logged in: the ticket is asked for at once, and the same user, app and scopes give
        // the same ticket
        DataManager.setHostAccount(null);
        auth.requestAuth(scopes, results::add);
        assertEquals(ticket.ticket, results.get(3).getData().ticket);
    }

    @Test
    public void subscribeAutoAcceptsKeptChoicesAsksForTheRestAndReportsTheResults() {
        SubscribeMsgService service = new SubscribeMsgService();
        // Registers the three template ids that the requests below use.
        for (String id : new String[]{"t1", "t2", "t3"}) service.addTemplate(id, 1, 2);
        AppContext.getInstance().registerService(SubscribeMsgService.class, service);
        DataManager.setLoginEntity(user);
        SubscribeMessageProcessor processor = new SubscribeMessageProcessor();
        List<String> results = new ArrayList<>();
        ResultCallback<ArrayMap<String, String>, ErrorCode> callback = r -> results.add(r.type + " " + r.getData() + " " + r.getErrorCode());

        // asked: allowed, choice kept
        processor.handleSubscribe(new JSONArray().put("t1").put("t2").put(""), callback);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("长期接收以下消息", shadowOf(dialog).getMessage().toString());
        ((CheckBox) shadowOf(dialog).getView()).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result is delivered through the main looper, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[SUCCESS {t1=accept, t2=accept} null]", results.toString());
        assertTrue(service.isTemplateMsgNoAsk("t1") && service.isTemplateMsgSwitchOn("t2"));

        // t1 and t2 pass without asking; t3 is asked and refused for good
        results.clear();
        processor.handleSubscribe(new JSONArray().put("t1").put("t2").put("t3"), callback);
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) shadowOf(refusal).getView()).setChecked(true);
        // Refusing t3 with the box checked fails the whole request with AUTH_DENY, even though t1
        // and t2 pass without asking.
        refusal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ERROR_FAIL null AUTH_DENY]", results.toString());

        // asked again, t3 is refused at once and nobody is asked
        results.clear();
        processor.handleSubscribe(new JSONArray().put("t3"), callback);
        // No new dialog appears: the latest one is still the earlier refusal.
        assertSame(refusal, ShadowAlertDialog.getLatestAlertDialog());
        // The result lists every kept choice, including t1 and t2 from earlier, not only the
        // template asked for.
        assertEquals("[SUCCESS {t1=accept, t2=accept, t3=reject} null]", results.toString());

        results.clear();
        processor.handleSubscribe(new JSONArray().put(""), callback);
        // A request holding only an empty id fails with neither data nor an error code.
        assertEquals("[ERROR_FAIL null null]", results.toString());
    }

    @Test
    public void actionSheetShowsItsContentWithTheCancelLabelAndTellsOfACancel() {
        List<String> cancels = new ArrayList<>();
        AbstractActionSheet<TextView> sheet = new AbstractActionSheet<TextView>(hostActivity) {
            @Override
            protected TextView createContentView() {
                TextView cancel = new TextView(getContext());
                // The test expects cancelText to hold the cancel label checked below.
                cancel.setText(cancelText);
                cancel.setOnClickListener(v -> notifyCancel());
                return cancel;
            }

            @Override
            protected void initViews() {
                // contentView points at the window's content frame, whose first child is the view
                // that createContentView returned.
                contentView = findViewById(android.R.id.content);
            }
        };
        sheet.setCancelListener(() -> cancels.add("cancel"));
        sheet.show();
        // the content the sheet made is in place once it shows
        TextView cancel = (TextView) ((ViewGroup) sheet.contentView).getChildAt(0);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertEquals("[cancel]", cancels.toString());
    }
}
