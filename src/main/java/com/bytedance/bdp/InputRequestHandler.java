/*
 * Parses and checks the inputId, cursor and value arguments of an input API call before handing
 * them to a subclass. invoke builds InputArgs from the invoke info. On failure it reports the
 * error through callbackData and stops; otherwise it calls doHandle with the parsed arguments.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InputRequestHandler extends BaseAppContext {
    public InputRequestHandler(@NotNull ApiContext context, @NotNull ApiInfoEntity entityInfo) {
        super(context, entityInfo);
    }


    /**
     * invoke sends no callback on success, so any result for a valid call must come from this
     * method.
     */
    public abstract void doHandle(@NotNull InputArgs inputArgs, @NotNull ApiInvokeInfo apiInvokeInfo);

    /**
     * On invalid arguments, the failure goes to callbackData and doHandle is skipped. Subclasses
     * therefore always receive inputId, cursor and value non-null.
     */
    @Override
    public final void invoke(@NotNull ApiInvokeInfo apiInvokeInfo) {
        InputArgs inputArgs = new InputArgs(apiInvokeInfo);
        if (inputArgs.failure != null) {
            callbackData(inputArgs.failure);
            return;
        }
        doHandle(inputArgs, apiInvokeInfo);
    }

    public final class InputArgs {
        @NotNull
        public final Integer inputId;
        @NotNull
        public final Integer cursor;
        @NotNull
        public final String value;
        /**
         * Set by the constructor and read by invoke; null means all three parameters passed their
         * checks.
         */
        @Nullable
        private ApiCallbackData failure;

        /**
         * Each parameter is read with its expected class. A non-null value of another type gives a
         * type error, and a null value gives a missing-param error. Every branch assigns the final
         * field, as Java requires, so a field that fails is left null. Later failures overwrite
         * earlier ones: with inputId missing and value sent as a number, the value type error is
         * the one reported.
         */
        public InputArgs(@NotNull ApiInvokeInfo apiInvoke) {
            String apiName = apiInvoke.getApiName();
            Object v = apiInvoke.getParam("inputId", Integer.class);
            if (v instanceof Integer) {
                this.inputId = (Integer) v;
            } else if (v == null) {
                this.inputId = null;
                failure = ParamErrorResults.INSTANCE.buildParamMissing(apiName, "inputId");
            } else {
                this.inputId = null;
                failure = ParamErrorResults.INSTANCE.buildParamTypeError(apiName, "inputId", "Integer");
            }
            Object i = apiInvoke.getParam("cursor", Integer.class);
            if (i instanceof Integer) {
                cursor = (Integer) i;
            } else if (i == null) {
                cursor = null;
                failure = ParamErrorResults.INSTANCE.buildParamMissing(apiName, "cursor");
            } else {
                failure = ParamErrorResults.INSTANCE.buildParamTypeError(apiName, "cursor", "Integer");
                cursor = null;
            }
            Object s = apiInvoke.getParam("value", String.class);
            if (s instanceof String) {
                value = (String) s;
            } else if (s == null) {
                value = null;
                failure = ParamErrorResults.INSTANCE.buildParamMissing(apiName, "value");
            } else {
                value = null;
                failure = ParamErrorResults.INSTANCE.buildParamTypeError(apiName, "value", "String");
            }
        }
    }
}
