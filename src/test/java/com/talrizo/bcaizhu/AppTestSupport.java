package com.talrizo.bcaizhu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talrizo.bcaizhu.utils.ForegroundService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The host's part in tests: what Android does for the app, and waiting for its HTTP calls. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Robolectric creates no service on bindService: as Android does, create the app's notification
     * service and hand its binder to whoever binds it.
     */
    public static void hostServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ForegroundService.class);
        ForegroundService service = Robolectric.buildService(ForegroundService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
    }

    /** Runs the main looper until the condition holds, while the app's HTTP calls answer in the background. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in 5 s");
    }
}
