/*
 * Turns a raw launchApp call into typed arguments. handleApi in the base class stores the call,
 * and the final invoke here wraps it in a ParamParser and passes both to the subclass's launchApp.
 * Because invoke is final, every subclass receives parsed arguments and replies through the base
 * class's callback methods.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the launchApp API: reads the app id and deep-link scheme (both optional) and hands them
 * to launchApp, which answers later.
 */
public abstract class AsyncApi extends BaseAppContext {
    public AsyncApi(@NotNull ApiContext apiRuntime, @NotNull ApiInfoEntity apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);
    }

    @Override
    public final void invoke(@NotNull ApiInvokeInfo apiInvokeInfo) {
        // A new parser is built for each call, so no field carries over from one call to the next.
        launchApp(new ParamParser(apiInvokeInfo), apiInvokeInfo);
    }

    public abstract void launchApp(@NotNull ParamParser paramParser, @NotNull ApiInvokeInfo apiInvokeInfo);

    public static final class ParamParser {
        @Nullable
        public final String appId;
        @Nullable
        public final String scheme;

        /**
         * A value is kept only if getParam returns a String; a missing key or a value of another
         * kind leaves the field null instead of failing on a cast.
         */
        ParamParser(ApiInvokeInfo info) {
            Object appId = info.getParam("appId", String.class);
            this.appId = appId instanceof String ? (String) appId : null;
            Object scheme = info.getParam("scheme", String.class);
            this.scheme = scheme instanceof String ? (String) scheme : null;
        }
    }
}
