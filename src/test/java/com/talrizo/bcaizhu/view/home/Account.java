package com.talrizo.bcaizhu.view.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.ForegroundService;
import com.talrizo.bcaizhu.wxapi.WXEntryActivity;
import com.tencent.mm.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the account tests share: signing in as a user does, the stored user, waiting for the server. */
public final class Account {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Account() {
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the app run for half a second, for answers that change nothing on screen. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens a screen as the system would (created, started, resumed); closeAll destroys it again. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(screen);
        return screen.get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Destroys the screens a test opened, so none stays subscribed to the app's EventBus. */
    public static void closeAll() {
        for (ActivityController<?> screen : OPENED) {
            screen.pause().stop().destroy();
        }
        OPENED.clear();
    }

    private static void close(Activity activity) {
        for (ActivityController<?> screen : OPENED) {
            if (screen.get() == activity) {
                screen.pause().stop().destroy();
                OPENED.remove(screen);
                return;
            }
        }
    }

    /** Installs the WeChat app stand-in, as the device would have it; each test's device has its own WeChat user. */
    public static void installWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        if (shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(WeChatApp.PACKAGE) == null) {
            WeChatApp.user = "o" + System.nanoTime();
        }
        shadowOf(app.getPackageManager()).installPackage(WeChatApp.packageInfo());
        ShadowContentResolver.registerProviderInternal(WeChatApp.PROVIDER_AUTHORITY, new WeChatApp.Provider());
    }

    /** The last request the app sent to WeChat (an Intent to WeChat's entry activity), or null. */
    public static Intent weChatRequest() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && WeChatApp.PACKAGE.equals(i.getComponent().getPackageName())) {
                return i;
            }
        }
        return null;
    }

    /** WeChat's answer to the app's last auth request, delivered to the app's WXEntryActivity. */
    public static WXEntryActivity weChatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Req request = new SendAuth.Req(weChatRequest().getExtras());
        Intent reply = WeChatApp.answerAuth(app, app.getPackageName(), request, errCode);
        return Robolectric.buildActivity(WXEntryActivity.class, reply).create().get();
    }

    /** WeChat sign-in on the login screen: tick, WeChat button, WeChat's answer, the server's. */
    public static void signIn(LoginActivity login) {
        installWeChat();
        login.findViewById(R.id.ratio_agree_img).performClick();
        login.findViewById(R.id.wx_login).performClick();
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        await(login::isFinishing);
        close(login);
    }

    public static void signIn() {
        signIn(open(LoginActivity.class));
    }

    /**
     * The privacy terms agreed as on the start screen, which binds the foreground service through
     * its manager; the host (the test) connects that binding to a running service.
     */
    public static ForegroundService agreePrivacy() {
        Application app = RuntimeEnvironment.getApplication();
        ForegroundService service = Robolectric.buildService(ForegroundService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, ForegroundService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class), binder);
        ConfigPrefs.setPrivateStartCounts(true);
        MyApplication.getInstance().initSdkIfAllowed();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    public static AppDataBean.UserInfoBean user() {
        return new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class).getUserInfo();
    }

    /** A request to the server stand-in made outside the app (what another screen or the back office did). */
    public static String call(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(StubServer.start().baseUrl() + "/" + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The text of the last toast (the app's toasts are custom views). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
