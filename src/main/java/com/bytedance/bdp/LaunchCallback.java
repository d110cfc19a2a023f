package com.bytedance.bdp;

/**
 * The launch result as an API handler takes it: a cancel, a success (the call succeeds), or a
 * failure, told as a LaunchFailType.
 */
public abstract class LaunchCallback<T> implements AppLauncher.Callback2 {
    private final BaseAppContext handler;

    public LaunchCallback(BaseAppContext handler) {
        this.handler = handler;
    }

    public abstract void onFailed(T failType, OperateResult operateResult);

    public abstract void onCancel();

    public void onSuccess() {
        handler.callbackSuccess();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResult(AppLauncher.LaunchResult result, String info) {
        switch (result) {
            case USER_CANCEL:
                onCancel();
                break;
            case LAUNCH_OK:
            case DOWNLOAD_OK:
            case INSTALL_FINISH:
                onSuccess();
                break;
            default:
                onFailed((T) (result == AppLauncher.LaunchResult.NOT_INSTALL
                        ? LaunchFailType.NO_SUCH_APP : LaunchFailType.LAUNCH_FAILED), new OperateResult(result, info));
        }
    }
}
