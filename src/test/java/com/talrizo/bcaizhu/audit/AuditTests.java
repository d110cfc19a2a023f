package com.talrizo.bcaizhu.audit;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.view.activity.LoginActivity;
import com.talrizo.bcaizhu.audit.view.activity.MainActivity;
import com.talrizo.bcaizhu.view.home.Account;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.StubServer;

/** Shared by the wallpaper app's tests: the server stand-in, and waiting for its answers. */
public final class AuditTests {

    private AuditTests() {
    }

    /**
     * Starts the server stand-in and gives the test a fresh event bus: screens of earlier tests are
     * never destroyed, so their subscriptions would answer this test's events (as no other process
     * of the app would).
     */
    public static void startServer() {
        try {
            StubServer.start();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (IOException | ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The device user that choosing interests makes on the server: starts the server, returns its login id. */
    public static String deviceUser() {
        startServer();
        WallpaperUtils.fetchLikeTypes();
        await(() -> !PrefsStore.getWallpaperLoginLd().isEmpty());
        return PrefsStore.getWallpaperLoginLd();
    }

    /** WeChat login on the login screen, WeChat's user saying yes; returns the screen, closed and destroyed. */
    public static LoginActivity signIn() {
        Account.installWeChat();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        tap(screen.get().findViewById(R.id.wx_login));
        Account.weChatAnswers(BaseResp.ErrCode.ERR_OK);
        await(screen.get()::isFinishing);
        return screen.pause().stop().destroy().get();
    }

    /** The main screen with its 我的 tab tapped, showing the mine page. */
    public static MainActivity mineTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.findViewById(R.id.menu_home_me));
        return main;
    }

    /** Stops the server stand-in, and the pictures kept from it are gone: a wallpaper to set can't be fetched. */
    public static void serverGone() {
        StubServer.stop();
        Glide.tearDown();
        for (File saved : new File(DeviceUtil.getPhotoDir()).listFiles()) {
            saved.delete();
        }
    }

    /** Waits until a details screen has said that setting the wallpaper failed, its progress dialog closed. */
    public static void awaitWallpaperFailure() {
        await(() -> ShadowToast.getLatestToast() != null
                && "壁纸设置失败".contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_view)).getText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The device's media store: these pictures, and no videos. */
    public static void mediaStore(File... pictures) {
        mediaStore(() -> pictures);
    }

    /** The device's media store, which finds its pictures at each query. */
    public static void mediaStore(Supplier<File[]> pictures) {
        Media.pictures = pictures;
        Robolectric.setupContentProvider(Media.class, "media");
    }

    public static class Media extends ContentProvider {
        static Supplier<File[]> pictures;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE});
            for (File picture : uri.getPath().contains("images") ? pictures.get() : new File[0]) {
                cursor.addRow(new Object[]{picture.getName(), picture.getPath(), picture.length()});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** What the server stand-in answers to a GET of this path (with its query). */
    public static String server(String pathAndQuery) {
        try {
            URL url = new URL(StubServer.start().baseUrl() + "/" + pathAndQuery);
            try (InputStream in = url.openStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife's debounce reset too). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock keeping pace, until the condition holds (answers come back on
     * it), for at most 10 s.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
