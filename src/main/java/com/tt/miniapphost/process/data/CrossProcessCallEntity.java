/*
 * An immutable value object: all four fields are final and set only through the constructors, with
 * getters and no setters. Nothing is checked, so nulls are stored as given.
 */
package com.tt.miniapphost.process.data;

/**
 * One call to another process: the target process, the call type, its data and, for a reply, the
 * callback data.
 */
public class CrossProcessCallEntity {
    private final String targetProcessIdentify;
    private final String callType;
    private final CrossProcessDataEntity callData;
    private final CrossProcessDataEntity callbackData;

    public CrossProcessCallEntity(String targetProcessIdentify, String callType, CrossProcessDataEntity callData) {
        // Delegates with a null callbackData, so getCallbackData returns null for calls built
        // without a reply.
        this(targetProcessIdentify, callType, callData, null);
    }

    public CrossProcessCallEntity(String targetProcessIdentify, String callType, CrossProcessDataEntity callData, CrossProcessDataEntity callbackData) {
        this.targetProcessIdentify = targetProcessIdentify;
        this.callType = callType;
        this.callData = callData;
        this.callbackData = callbackData;
    }

    public String getTargetProcessIdentify() {
        return targetProcessIdentify;
    }

    public String getCallType() {
        return callType;
    }

    public CrossProcessDataEntity getCallData() {
        return callData;
    }

    public CrossProcessDataEntity getCallbackData() {
        return callbackData;
    }
}
