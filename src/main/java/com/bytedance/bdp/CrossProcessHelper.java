/*
 * Static entry point for cross-process messaging. Each public method lazily creates one shared
 * bridge and then forwards a CrossProcessCallEntity to it. The call can go out through send with
 * an optional callback, as a blocking request that returns data, or through dispatch. sendToHost
 * and requestFromHost fix the target to "hostProcess". sendCallback answers an earlier call by
 * sending a callback entity back to the caller's process, tagged with callbackId and
 * finishCallBack.
 */
package com.bytedance.bdp;

import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessCallbackEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public class CrossProcessHelper {
    /**
     * Must be volatile for the double-checked locking in ensureInitialized, so other threads see a
     * fully built bridge.
     */
    private static volatile CrossProcessBridge processBridge;

    @WorkerThread
    public static void dispatchCallEntity(@NonNull CrossProcessCallEntity crossProcessCallEntity, int i) {
        // Every public method calls this first because processBridge starts out null.
        ensureInitialized();
        ((CrossProcessBridgeImpl) processBridge).dispatch(crossProcessCallEntity, i);
    }

    @AnyThread
    public static void sendCallback(@NonNull CrossProcessCallbackEntity crossProcessCallbackEntity, @Nullable CrossProcessDataEntity crossProcessDataEntity, boolean z) {
        ensureInitialized();
        CrossProcessBridgeImpl bridge = (CrossProcessBridgeImpl) processBridge;
        String processIdentify = crossProcessCallbackEntity.getProcessIdentify();
        // callbackId lets the receiving side match this reply to its original call, and
        // finishCallBack carries z.
        CrossProcessDataEntity callbackData = new CrossProcessDataEntity.Builder().put("callbackId", crossProcessCallbackEntity.getCallbackId())
                .put("finishCallBack", z).build();
        // The callback goes back to the process that made the call.
        bridge.send(TextUtils.equals(processIdentify, "hostProcess") ? new CrossProcessCallEntity(processIdentify, "hostProcess_callback", crossProcessDataEntity, callbackData)
                : new CrossProcessCallEntity(processIdentify, "miniAppProcess_callback", crossProcessDataEntity, callbackData), null);
    }

    @AnyThread
    public static void sendToProcess(@NonNull String str, @NonNull String str2, @Nullable CrossProcessDataEntity crossProcessDataEntity, @Nullable ProcessCallback processCallback) {
        ensureInitialized();
        ((CrossProcessBridgeImpl) processBridge).send(new CrossProcessCallEntity(str, str2, crossProcessDataEntity), processCallback);
    }

    @AnyThread
    public static void sendToHost(@NonNull String str, @Nullable CrossProcessDataEntity crossProcessDataEntity, @Nullable ProcessCallback processCallback) {
        ensureInitialized();
        ((CrossProcessBridgeImpl) processBridge).send(new CrossProcessCallEntity("hostProcess", str, crossProcessDataEntity), processCallback);
    }

    @WorkerThread
    @Nullable
    public static CrossProcessDataEntity request(@NonNull CrossProcessCallEntity crossProcessCallEntity) {
        ensureInitialized();
        return ((CrossProcessBridgeImpl) processBridge).request(crossProcessCallEntity);
    }

    @WorkerThread
    @Nullable
    public static CrossProcessDataEntity requestFromHost(@NonNull String str, @Nullable CrossProcessDataEntity crossProcessDataEntity) {
        ensureInitialized();
        return ((CrossProcessBridgeImpl) processBridge).request(new CrossProcessCallEntity("hostProcess", str, crossProcessDataEntity));
    }

    @AnyThread
    private static boolean ensureInitialized() {
        // The outer check skips locking once the bridge exists; the inner check stops two racing
        // threads from each creating one.
        if (processBridge == null) {
            synchronized (CrossProcessHelper.class) {
                if (processBridge == null) {
                    processBridge = new CrossProcessBridgeImpl();
                }
            }
        }
        // Always returns true.
        return true;
    }

    @AnyThread
    public static void setListener(@Nullable CrossProcessListener crossProcessListener) {
        ensureInitialized();
        ((CrossProcessBridgeImpl) processBridge).setListener(crossProcessListener);
    }
}
