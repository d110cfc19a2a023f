/*
 * Gates game play behind anti-addiction dialogs and tracks play time for periodic health polling.
 * Once init has created the poller, dialog manager and pending queue, the dispatch methods wrap
 * requests in intents. Flag 1 asks for the duration dialog, 2 for the message dialog and 4 for the
 * reason dialog. Intents are posted to the UI thread, where realDispatch shows a dialog, queues
 * the intent while the game is paused or another dialog blocks, or rejects it. addStateFlag and
 * clearStateFlag set and clear the blocking bits, pause or resume the game and stop or restart the
 * play-time clock; clearing a bit first replays one queued intent.
 */
package com.bytedance.bdp;

import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.bdp.plugin.registry.PluginRegistry;
import com.tt.miniapp.AppContext;
import com.tt.miniapp.manager.LoginState;
import com.tt.miniapp.manager.LoginStateManager;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.HostRuntime;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class AntiAddictionManager extends BaseManager {

    private static final String tag = "Anti-Mgr";

    volatile TimingPoller poller;
    private volatile com.tt.miniapp.game.health.ui.HealthDialogManager healthUi;
    private volatile GameHost host;
    /**
     * Intents waiting for a pause or a blocking dialog to end, keyed by flag, so a newer intent of
     * one kind replaces an older queued one; index order is ascending flag order.
     */
    private volatile SparseArray<AntiAddictionIntent> pendingIntents;
    /**
     * Bit mask of the dialog kinds now blocking play; realDispatch tests intent flags 1, 2 and 4
     * against it.
     */
    byte stateFlags = 0;
    /**
     * Uptime in ms at which the current play stretch began; 0 means the clock has not started, and
     * getGameTime then starts it lazily.
     */
    long startTime = 0;
    boolean paused;
    /**
     * Play time in ms carried over from earlier stretches, not time spent paused; getGameTime adds
     * the running stretch to it.
     */
    long pausedTime;
    volatile AntiAddictionConfig config;
    volatile AntiAddictionRequester requestHelper = new AntiAddictionRequester();
    private volatile TimingPoller.PollTask pollTask;

    public static AntiAddictionManager getInstance() {
        return (AntiAddictionManager) AppContext.getInstance().getManagerRegistry().getManager(AntiAddictionManager.class);
    }

    public AntiAddictionManager(@NotNull com.bytedance.bdp.AppContext holder) {
        super(holder);
    }

    // Accumulated game time plus the currently running stretch
    static long getGameTime(AntiAddictionManager manager) {
        // A zero start means the clock has not started, so the first read starts it now and
        // returns only carried-over time. Example: pausedTime 4000, startTime 9000 and now 10000
        // give 5000.
        if (0 == manager.startTime) {
            manager.startTime = SystemClock.uptimeMillis();
        }
        long start = manager.startTime;
        return manager.pausedTime + (SystemClock.uptimeMillis() - start);
    }

    static void resetGameTime(AntiAddictionManager manager) {
        // Restarts counting from zero at the current moment.
        manager.pausedTime = 0;
        manager.startTime = SystemClock.uptimeMillis();
    }

    public void init(GameHost host) {
        // Runs only once: a later call returns at once because the poller and dialog manager
        // already exist.
        if (!isDisabled()) return;
        JSONObject config = SettingsHelper.getSettings(
                HostRuntime.getInstance().getApplicationContext(), SettingsKey.BDP_ANTI_ADDICTION);
        this.config = new AntiAddictionConfig(config);
        JSONObject common = new JSONObject();
        try {
            // The period is held in ms and reported in seconds; 60000 becomes 60.
            common.put("task_polling_period", this.config.pollingPeriod / 1000L);
        } catch (JSONException e) {
            AppBrandLogger.errorWithThrowable(tag, "get config error", e);
        }

        AppBrandLogger.info(tag,
                "init Period=" + this.config.pollingPeriod + "ms, isCfg?" + (config != null));
        this.host = host;
        // Creating the poller and dialog manager makes isDisabled false, so the manager counts as
        // enabled even when no poll task is set up below.
        this.pendingIntents = new SparseArray<>();
        this.poller = new TimingPoller();
        this.healthUi = new com.tt.miniapp.game.health.ui.HealthDialogManager();
        // A non-positive period leaves pollTask null, so pollTiming only logs a warning. When the
        // environment check is required and the plugin registry is disabled, no task is made and
        // no event is reported.
        if ((this.config.pollingPeriod <= 0)) {
            HealthFlags.reportEvent("mp_anti_addiction_task", 0, common);
        } else if (!EnvironmentChecker.isCheckRequired() || PluginRegistry.getInstance().isEnabled()) {
            this.pollTask = new AntiAddictionPollTask(this);
            this.pausedTime = 0;
            HealthFlags.reportEvent("mp_anti_addiction_task", 1, common);
        }
    }

    public void queryAntiAddiction(String uid,
                                   String apptype,
                                   String from,
                                   String appid,
                                   final AntiAddictionRequester.QueryCallback callback) {

        // Before init, the callback fails with code 3 on the UI thread and no query is sent.
        if (isDisabled()) {
            if (callback != null) ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(3, null);
                }
            }, true);
            return;
        }
        this.requestHelper.query(uid, apptype, from, appid, callback);
    }

    /**
     * True until init has created both the poller and the dialog manager; most entry points return
     * a neutral value while this holds.
     */
    final boolean isDisabled() {
        return this.poller == null || this.healthUi == null;
    }

    @WorkerThread
    void destroy() {
        // The poller and dialog manager fields keep their references, so isDisabled stays false
        // afterwards; only the task, the queue and the carried time are cleared.
        if (isDisabled()) return;

        if (this.healthUi != null) {
            this.healthUi.destroy();
        }
        if (this.poller != null) {
            this.poller.cancel();
        }
        if (this.pendingIntents != null) this.pendingIntents.clear();
        this.pollTask = null;
        this.pausedTime = 0;
        AppBrandLogger.info(tag, "Destroyed!!!");
    }

    @WorkerThread
    void pollHealth() {
        if (isDisabled()) return;
        this.healthUi.poll();
    }

    public boolean checkLimit(boolean hit, int count) {
        if (isDisabled()) return false;

        return this.healthUi.checkLimit(hit, count);
    }

    public void dispatchFrom(String from, AntiAddictionCallback callback) {
        // realDispatch reads "from" and falls back to "duration" when it is missing.
        this.dispatchIntent(new AntiAddictionIntent((byte) 1,
                new JsonBuilder().put("from", from).build(),
                callback));
    }

    public void dispatchMsgG2v(@NonNull CharSequence msg, boolean g2v, AntiAddictionCallback callback) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("msg", String.valueOf(msg));
            extra.put("g2v", g2v);
        } catch (JSONException e) {
            AppBrandLogger.error(tag, "put extra.msg & extra.g2v exp");
        }
        this.dispatchIntent(new AntiAddictionIntent((byte) 2, extra, callback));
    }

    public void dispatchMsgReason(@NonNull CharSequence msg, String reason) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("msg", String.valueOf(msg));
            extra.put("reason", reason);
        } catch (JSONException e) {
            AppBrandLogger.error(tag, "put extra.msg exp");
        }
        // The reason dialog takes no callback.
        this.dispatchIntent(new AntiAddictionIntent((byte) 4, extra, null));
    }

    @UiThread
    private boolean realDispatch(final AntiAddictionIntent intent) {
        final FragmentActivity activity = this.getActivity();
        AntiAddictionCallback callback = intent.callback;
        // Result code 3 means no activity is available or the manager is not initialised.
        if (activity == null || isDisabled()) {
            AppBrandLogger.error(tag, "realDispatch: invalid");
            HealthFlags.notifyResult(callback, 3);
            return false;
        }
        // A dialog of the same kind is already blocking, so the request is refused with code 4 and
        // is not queued.
        if ((intent.flag & stateFlags) != 0) {
            AppBrandLogger.warn(tag, "realDispatch not idle: " + stateFlags);
            HealthFlags.notifyResult(callback, 4);
            return false;
        }
        // While the game is paused or another kind blocks, the intent waits in the queue and
        // replaces any queued intent with the same flag; its callback is not told anything yet.
        if (paused || stateFlags != 0) {
            AppBrandLogger.warn(tag, "realDispatch pending: " + stateFlags + " , " + paused);
            if (this.pendingIntents != null) this.pendingIntents.put(intent.flag, intent);
            return false;
        }
        // A duration request made while the duration dialog is already up does not count as a new
        // dialog show.
        if (1 != intent.flag || !this.healthUi.isDurationDialogShown()) HealthFlags.onDialogShow();

        if (1 == intent.flag) {
            // Duration and message dialogs wait for the login state, which arrives asynchronously,
            // so the enabled check is repeated inside the callback.
            LoginStateManager.LoginCallback loginListener = new LoginStateManager.LoginCallback() {
                @Override
                public void onLoginState(LoginState state) {
                    if (isDisabled()) {
                        HealthFlags.notifyResult(intent.callback, 3);
                        return;
                    }
                    String from = intent.extra.optString("from", "duration");
                    healthUi.setIntentTime(intent.time);
                    healthUi.showDurationDialog(activity, state, from, intent.callback);
                }
            };
            LoginStateManager.requestLoginState(loginListener);
        } else if (2 == intent.flag) {
            LoginStateManager.LoginCallback loginListener = new LoginStateManager.LoginCallback() {
                @Override
                public void onLoginState(LoginState state) {
                    if (isDisabled()) {
                        HealthFlags.notifyResult(intent.callback, 3);
                        return;
                    }
                    String msg = intent.extra.optString("msg", "");
                    boolean g2v = intent.extra.optBoolean("g2v", false);
                    healthUi.setIntentTime(intent.time);
                    healthUi.showMessageDialog(activity, state, msg, g2v, intent.callback);
                }
            };
            LoginStateManager.requestLoginState(loginListener);
        } else {
            // Reason dialogs need no login state and are shown at once.
            String msg = intent.extra.optString("msg", "");
            String reason = intent.extra.optString("reason", "");
            this.healthUi.setIntentTime(intent.time);
            this.healthUi.showReasonDialog(activity, msg, reason);
        }

        AppBrandLogger.info(tag, "realDispatch: flag:" + intent.flag + ", extra:" + intent.extra);
        // True means a dialog was requested; queued and rejected intents return false.
        return true;
    }

    private boolean checkPendingIntent() {
        // Returns true when nothing was shown and the caller may resume the game, and false when a
        // queued intent has now taken over.
        if (isDisabled()) return true;

        if (this.pendingIntents == null || this.pendingIntents.size() < 1) {
            AppBrandLogger.debug(tag, "checkPendingIntent: no pending intent");
            return true;
        }
        boolean invoked;
        try {
            // Index 0 holds the lowest flag, so a queued duration intent goes before a message
            // one, then a reason one. The entry is removed before dispatch; if play is still
            // blocked, realDispatch queues it again.
            AntiAddictionIntent pIntent = this.pendingIntents.valueAt(0);
            this.pendingIntents.removeAt(0);
            AppBrandLogger.info(tag, "checkPendingIntent: next intent");
            invoked = this.realDispatch(pIntent);
        } catch (Exception e) {
            // Any failure counts as nothing shown, so the caller resumes the game.
            return true;
        }
        
        return !invoked;
    }

    private void dispatchIntent(final AntiAddictionIntent intent) {
        if (isDisabled()) {
            // Code -1 reports the request as not handled because the manager is not initialised.
            HealthFlags.notifyResult(intent.callback, -1);
            return;
        }

        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                realDispatch(intent);
            }
        }, true);
    }

    public AntiAddictionConfig getConfig() {
        // Reads the volatile field once; before init it returns a config built from null rather
        // than null.
        AntiAddictionConfig config = this.config;
        return null == config ? new AntiAddictionConfig(null) : config;
    }

    public Boolean getAuthState() {
        if (this.requestHelper != null) return this.requestHelper.getAuthState();
        return null;
    }

    public JSONObject queryData(String uid, String apptype, String appid) {
        if (this.requestHelper != null) return this.requestHelper.queryData(uid, apptype, appid);
        return null;
    }

    public FragmentActivity getActivity() {
        // Prefers the game host's activity and falls back to the host runtime's top activity.
        FragmentActivity activity = ((GameHostImpl) this.host).getActivity();
        return activity != null ? activity : HostRuntime.getInstance().getTopActivity();
    }

    @UiThread
    public void addStateFlag(byte stateFlags) {
        // Bits accumulate, so several dialog kinds can block at once; the game is paused and the
        // play clock is stopped.
        this.stateFlags |= stateFlags;
        ((GameHostImpl) this.host).pauseGame(true);
        updateRender(false);
        // The reported value is 1 for flag 4, 2 for flag 2, and 0 for any other value, including
        // combined bits.
        HealthFlags.reportEvent("mp_anti_addiction_dialog",
                4 == stateFlags ? 1 : 2 == stateFlags ? 2 : 0,
                new JSONObject());
    }

    @UiThread
    public void clearStateFlag(byte stateFlags) {
        this.stateFlags &= (~stateFlags);
        // A queued intent is tried first; the game resumes and the clock restarts only if none was
        // shown.
        if (checkPendingIntent()) {
            ((GameHostImpl) this.host).resumeGame(true);
            updateRender(true);
        }
    }

    @UiThread
    public void cleanExpired(final long expired) {
        // Expiry applies only while some dialog is blocking.
        if (this.isDisabled() || this.stateFlags == 0) return;
        if (this.pendingIntents != null && this.pendingIntents.size() > 0) {
            // Expired entries are collected first and removed afterwards, so the indices walked in
            // this loop stay valid.
            SparseArray<AntiAddictionIntent> pending = new SparseArray<>();
            for (int i = 0; i < this.pendingIntents.size(); i++) {
                AntiAddictionIntent intent = this.pendingIntents.valueAt(i);
                if (intent.time <= expired) {
                    pending.put(intent.flag, intent);
                }
            }
            if (pending.size() > 0) {
                for (int i = 0; i < pending.size(); i++) {
                    this.pendingIntents.remove(pending.keyAt(i));
                }
                // Their callbacks get code -1 off the UI thread, and the queue is already updated
                // before that runs.
                ThreadUtil.runOnWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        while (pending.size() > 0) {
                            AntiAddictionIntent intent = pending.valueAt(0);
                            pending.removeAt(0);

                            if (intent != null) {
                                HealthFlags.notifyResult(intent.callback, -1);
                            }
                        }
                    }
                });
            }
        }

        // The visible dialog is closed, and the requester reset, when it was shown at or before
        // the cutoff.
        if (this.healthUi != null && this.healthUi.getShowTime() <= expired) {
            this.healthUi.dismiss();
            this.requestHelper.reset();
        }
    }

    public boolean isBlocked() {
        if (isDisabled()) return false;
        return this.stateFlags != 0;
    }

    @UiThread
    private void updateRender(boolean started) {
        if (isDisabled()) return;

        if (started) {
            // The clock restarts only when the game is neither paused nor blocked.
            if (this.paused || this.stateFlags != 0) {
                return;
            }
            this.startTime = SystemClock.uptimeMillis();
            // Polls with delay 2 only when earlier play time was carried over.
            if (this.pausedTime > 0) pollTiming(2);
            AppBrandLogger.debug(tag, "updateRender rendering submit?" + (this.pausedTime > 0));
        } else {
            // Paused and blocked together means the earlier stop, made when only one of them held,
            // already counted this stretch.
            if (this.paused && this.stateFlags != 0) {
                return;
            }
            // The game is neither paused nor blocked, so it is still running and there is nothing
            // to stop.
            if (!this.paused && 0 == this.stateFlags) {
                return;
            }
            if (this.paused || this.stateFlags != 0) {
                long duration = SystemClock.uptimeMillis() - this.startTime;
                this.pausedTime += (duration >= 0 ? duration : 0);
            } else this.pausedTime = 0;

            AppBrandLogger.debug(tag, "updateRender paused gameCnt=" + this.pausedTime);
        }
    }

    public void pollTiming(int delay) {
        // Does nothing before init, or when init set up no poll task.
        if (isDisabled() || null == this.pollTask) {
            AppBrandLogger.warn(tag, "pollTiming: invalid");
            return;
        }
        AppBrandLogger.debug(tag, "pollTiming: login?" + (1 == delay));
        this.poller.schedule(this.pollTask, 0, delay);
    }

    @UiThread
    public void onPause() {
        // The paused flag is recorded even before init, so a later resume sees the right state.
        this.paused = true;
        if (isDisabled()) return;

        updateRender(false);
    }

    @UiThread
    public void onResume() {
        this.paused = false;
        if (isDisabled()) return;

        boolean invoked = true;
        // Only when no dialog is blocking does resume restart the clock and replay one queued
        // intent.
        if (0 == this.stateFlags) {
            updateRender(true);
            invoked = !checkPendingIntent();
        }
        // onResumed fires when a dialog still blocks or a queued one was just shown, but not when
        // play simply resumes.
        if (invoked) HealthFlags.onResumed();
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isDisabled()) return false;
        return this.healthUi.onActivityResult(requestCode, resultCode, data);
    }
}
