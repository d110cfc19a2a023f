package com.bytedance.bdp;

import com.bytedance.bdp.appbase.base.ContextService;

/**
 * Base of the screen orientation API of a mini-app context: set the orientation (1 portrait, 2
 * landscape) and read it back.
 */
public abstract class BaseApi extends ContextService<AppContext> {
    public interface Callback {
        void onSuccess();

        void onFailed(int code, String message);

        void onError(Throwable e);
    }

    public interface ValueCallback<T> {
        void onSuccess(T value);

        void onFailed(int code, String message);

        void onError(Throwable e);
    }

    public BaseApi(AppContext context) {
        super(context);
    }

    public abstract void applyOrientation(int orientation, Callback callback);

    public abstract void getOrientation(ValueCallback<Integer> callback);
}
