package com.talrizo.bcaizhu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.view.home.Account;
import com.tencent.mm.WeChatApp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The start runner (README, "Start the app"): plays the host's part. It starts the server stand-in,
 * plays the device (storage, media store, WeChat installed), lets Robolectric boot the application
 * from the manifest, launches the launcher activity and then every activity and service the app
 * starts, in Android's order, grants the permissions it asks for, opens the page (fragment or
 * activity class) given in -Dpage if any, acts on the entries given in -Dtaps (comma separated: a
 * view id to tap, long:id, wait:N, screen-off), and after each step prints what the screen shows
 * and saves it as target/start/NN-Screen.png. Not a test: surefire runs it only when asked by name
 * (-Dtest=StartRunner).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private static final int WIDTH = 540, HEIGHT = 960;

    /** The screens not destroyed, bottom first; the last one is resumed. */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Toast lastToast;
    private int step, starts;

    @Test
    public void run() throws Exception {
        System.out.println("server stand-in: " + StubServer.start().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        AppTestSupport.hostServices();
        // the device: its shared storage mounted, with a media store of the pictures the app saved
        // there, and WeChat installed
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AuditTests.mediaStore(() -> new File(DeviceUtil.getPhotoDir()).listFiles());
        Account.installWeChat();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        launch(main.setClassName(app, launcher.activityInfo.name));
        show("start");
        String page = System.getProperty("page", "");
        if (!page.isEmpty()) {
            host(page);
            show("page " + page);
        }
        String taps = System.getProperty("taps", "");
        for (String entry : taps.split(",")) {
            String name = entry.trim();
            if (name.startsWith("wait:")) {
                int seconds = Integer.parseInt(name.substring(5));
                for (int i = 0; i < seconds; i += 2) {
                    settle();
                }
                show("waiting " + seconds + " s");
            } else if (name.equals("screen-off")) {
                app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
                show("screen off");
            } else if (name.startsWith("long:")) {
                longPress(name.substring(5));
                show("long press " + name.substring(5));
            } else if (!name.isEmpty()) {
                tap(name);
                show("tap " + name);
            }
        }
        StubServer.stop();
    }

    /** Lets the app run for about two seconds of its time, hosting each activity and service it starts. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                startService(next);
            }
            back();
            Thread.sleep(100);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // the user allows what the top screen asks for, which learns it before it resumes
            ActivityController<? extends Activity> asker = top();
            ShadowActivity.PermissionsRequest request = shadowOf(asker.get()).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            asker.pause();
            asker.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            asker.resume();
        } else if (intent.getComponent() == null) {
            System.out.println("(started outside the app: " + intent + ")");
        } else if (WeChatApp.PACKAGE.equals(intent.getComponent().getPackageName())) {
            // WeChat: the user accepts an auth request; WeChat's answer comes back as a started activity
            if (intent.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_SENDAUTH) {
                Application app = RuntimeEnvironment.getApplication();
                WeChatApp.answerAuth(app, app.getPackageName(), new SendAuth.Req(intent.getExtras()), BaseResp.ErrCode.ERR_OK);
            }
        } else {
            open(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent));
        }
    }

    /** As Android does: the top screen pauses, the next one is created and resumed, then the other stops. */
    private ActivityController<? extends Activity> open(ActivityController<? extends Activity> next) {
        ActivityController<? extends Activity> previous = top();
        if (previous != null) {
            previous.pause();
        }
        running.add(next.setup());
        if (previous != null) {
            previous.stop();
        }
        return next;
    }

    /**
     * A finished top screen leaves the one below it on top: that one restarts, receives the result
     * if it asked for one, and resumes before the other stops.
     */
    private void back() {
        ActivityController<? extends Activity> finished = top();
        for (ActivityController<? extends Activity> below : new ArrayList<>(running)) {
            if (below != finished && below.get().isFinishing()) {
                running.remove(below.destroy());
            }
        }
        if (finished == null || !finished.get().isFinishing()) {
            return;
        }
        finished.pause();
        running.remove(finished);
        ActivityController<? extends Activity> caller = top();
        if (caller != null) {
            caller.restart();
            try {
                // the result of a screen started for one reaches its caller before the caller resumes
                shadowOf(caller.get()).receiveResult(finished.getIntent(), shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
            } catch (RuntimeException startedWithoutAskingForAResult) {
            }
            caller.resume();
        }
        finished.stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws Exception {
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        ServiceController<? extends Service> service = services.get(type.getName());
        if (service == null) {
            services.put(type.getName(), service = Robolectric.buildService(type, intent).create());
        }
        service.withIntent(intent).startCommand(0, ++starts);
    }

    /** A page that nothing in the app shows: an activity started by an explicit Intent, or a fragment in a screen of its own. */
    private void host(String page) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<?> type = Class.forName(page);
        if (Activity.class.isAssignableFrom(type)) {
            launch(new Intent().setClassName(app, page));
        } else {
            ActivityController<? extends Activity> screen = open(Robolectric.buildActivity(AppCompatActivity.class));
            ((AppCompatActivity) screen.get()).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (Fragment) type.getDeclaredConstructor().newInstance()).commitNow();
        }
        settle();
    }

    /** The resumed screen, or null when the app has none left. */
    private ActivityController<? extends Activity> top() {
        return running.isEmpty() ? null : running.get(running.size() - 1);
    }

    private static Activity owner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The dialogs showing over the top screen. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        ActivityController<? extends Activity> top = top();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (top == null || owner(d.getContext()) == null || owner(d.getContext()) == top.get())) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** The shown view with this id name, on the top dialog that has one or else on the top screen. */
    private View find(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = null;
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0 && view == null; i--) {
            view = shown(dialogs.get(i).getWindow().getDecorView(), id);
        }
        if (view == null && top() != null) {
            view = shown(top().get().getWindow().getDecorView(), id);
        }
        if (id == 0 || view == null) {
            System.out.println("no view " + idName + " on this screen");
            return null;
        }
        return view;
    }

    /** The first view with this id that is shown: a view in a hidden page can't be touched. */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tap(String idName) throws Exception {
        View view = find(idName);
        if (view == null) {
            return;
        }
        // as a touch does: a view that takes no clicks leaves the tap to the nearest parent that does
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** A finger held on the middle of the view for a second: the window hands the touch to whatever lies there. */
    private void longPress(String idName) throws Exception {
        View view = find(idName);
        if (view == null) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private void show(String what) throws Exception {
        settle();
        ActivityController<? extends Activity> top = top();
        step++;
        String screen = top == null ? "closed" : top.get().getClass().getSimpleName();
        System.out.println();
        System.out.println("== " + step + ". after " + what + ": " + screen);
        if (top == null) {
            System.out.println("  (the app has no screen left)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas, top.get().getWindow().getDecorView(), true);
        print(top.get().getWindow().getDecorView(), "  ");
        for (Dialog dialog : dialogs()) {
            System.out.println("  dialog:");
            View decor = dialog.getWindow().getDecorView();
            draw(canvas, decor, dialog.getWindow().getAttributes().width == WindowManager.LayoutParams.MATCH_PARENT);
            print(decor, "    ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("  toast: " + (toast.getView() != null ? texts(toast.getView()) : ShadowToast.getTextOfLatestToast()));
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", step, screen));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + png.getPath());
    }

    private static void draw(Canvas canvas, View view, boolean full) {
        int mode = full ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, mode), View.MeasureSpec.makeMeasureSpec(HEIGHT, mode));
        int left = (WIDTH - view.getMeasuredWidth()) / 2, top = (HEIGHT - view.getMeasuredHeight()) / 2;
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        canvas.save();
        canvas.translate(left, top);
        view.draw(canvas);
        canvas.restore();
    }

    /** Each shown text on the screen, with the id of its view. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + (id.isEmpty() ? "" : "[" + id + "] ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return sb.toString().trim();
    }
}
