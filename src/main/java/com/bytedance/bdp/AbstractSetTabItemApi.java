/*
 * Base for API handlers that set one tab item from an index and optional text and icon paths.
 * invoke builds TabItemParams from the invocation, answers a missing or wrongly typed index
 * through callbackData, and otherwise passes the parsed values to the subclass's invokeWithParams.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractSetTabItemApi extends BaseAppContext {
    public AbstractSetTabItemApi(@NotNull ApiContext apiContext, @NotNull ApiInfoEntity apiInfo) {
        super(apiContext, apiInfo);
    }

    /**
     * Inner class, so it is created from an AbstractSetTabItemApi instance. Only index can produce
     * an error. The three strings become null when they are absent or of another type.
     */
    public final class TabItemParams {
        @NotNull
        public final Integer index;

        @Nullable
        public final String text;

        @Nullable
        public final String iconPath;

        @Nullable
        public final String selectedIconPath;

        @Nullable
        private ApiCallbackData indexError;

        public TabItemParams(@NotNull ApiInvokeInfo invocation) {
            String apiName = invocation.getApiName();

            Object tmpVar;
            // Null means the parameter is missing, and any non-Integer value is a type error. Both
            // cases leave index null and record the error.
            tmpVar = invocation.getParam("index", Integer.class);
            if (tmpVar instanceof Integer) {
                index = (Integer) tmpVar;
            } else {
                if (tmpVar == null) {
                    indexError = ParamErrorResults.INSTANCE.buildParamMissing(apiName, "index");
                } else {
                    indexError = ParamErrorResults.INSTANCE.buildParamTypeError(apiName, "index", "Integer");
                }
                index = null;
            }

            // Text and icon paths are taken as they come, with no check for empty strings or path
            // format.
            tmpVar = invocation.getParam("text", String.class);
            if (tmpVar instanceof String) {
                text = (String) tmpVar;
            } else {
                text = null;
            }

            tmpVar = invocation.getParam("iconPath", String.class);
            if (tmpVar instanceof String) {
                iconPath = (String) tmpVar;
            } else {
                iconPath = null;
            }

            tmpVar = invocation.getParam("selectedIconPath", String.class);
            if (tmpVar instanceof String) {
                selectedIconPath = (String) tmpVar;
            } else {
                selectedIconPath = null;
            }
        }
    }

    /**
     * Called only when index parsed as an Integer. Any value, including a negative one, can arrive
     * here.
     */
    public abstract void invokeWithParams(@NotNull TabItemParams params, @NotNull ApiInvokeInfo invocation);

    @Override
    public final void invoke(@NotNull ApiInvokeInfo invocation) {
        TabItemParams params = new TabItemParams(invocation);
        // A bad index stops the call here via callbackData, so invokeWithParams always gets a
        // non-null index. Its range is not checked here.
        if (params.indexError != null) {
            callbackData(params.indexError);
            return;
        }

        invokeWithParams(params, invocation);
    }
}
