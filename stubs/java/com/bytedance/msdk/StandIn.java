/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk), which no registry serves: the
 * switches its ads answer by, and their posting to the main looper as the SDK's callbacks come.
 * The Pangle stand-ins (com.bytedance.sdk.openadsdk, com.bykv.vk.openvk) answer by the same
 * switches.
 * By default every ad loads, shows, is watched to the end and closes; loadError / showError make
 * loads or shows fail with that code, splashTimeout makes splash loads time out, watchToEnd = false closes (or skips) without reward.
 * No network, no payment.
 */
package com.bytedance.msdk;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

public final class StandIn {
    /** Error code of every load from now on; 0 = the ad fills. */
    public static int loadError = 0;
    /** Error code of every show from now on; 0 = the ad shows. */
    public static int showError = 0;
    /** true: splash loads time out. */
    public static boolean splashTimeout = false;
    /** false: the viewer closes (or skips) the ad before it ends, so no reward is verified. */
    public static boolean watchToEnd = true;
    /** The price the stand-in ads answer with (eCPM in cents, as the SDK gives it). */
    public static String ecpm = "0.00";

    private static int requests = 0;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void reset() {
        loadError = 0;
        showError = 0;
        splashTimeout = false;
        watchToEnd = true;
        ecpm = "0.00";
    }

    /** Runs the SDK callbacks one after another on the main looper. */
    public static void post(Runnable... steps) {
        for (Runnable step : steps) {
            MAIN.post(step);
        }
    }

    static AdError error(int code) {
        return code == 0 ? null : new AdError(code, "stand-in error " + code);
    }

    public static AdError loadFailure() {
        return error(loadError);
    }

    public static AdError showFailure() {
        return error(showError);
    }

    /** The ecpm info of one request of the given slot: the network "pangle", a new request id. */
    public static GMAdEcpmInfo newEcpmInfo(String slotId) {
        requests++;
        return new GMAdEcpmInfo("pangle", slotId, "req-" + requests, ecpm);
    }
}
