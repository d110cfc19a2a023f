package com.bytedance.bdp;

/**
 * The launcher's own result of a launch and its note.
 */
public final class OperateResult {
    public final AppLauncher.LaunchResult result;
    public final String info;

    public OperateResult(AppLauncher.LaunchResult result, String info) {
        this.result = result;
        this.info = info;
    }
}
