/*
 * Parses the arguments of a getLocation call and shapes its reply. handleApi in the base class
 * records the call, and the final invoke here parses type and scope into an ApiParser. It then
 * forwards both to the two-argument invoke that subclasses implement. CallbackParamBuilder
 * collects the reply fields into a JsonBuilder, the type that callbackSuccess(JsonBuilder)
 * accepts.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the getLocation API: reads the coordinate type and scope (both optional) and hands them
 * to invoke(ApiParser, ApiInvokeInfo).
 */
public abstract class BaseApiHandler extends BaseAppContext {
    public BaseApiHandler(@NotNull ApiContext apiRuntime, @NotNull ApiInfoEntity apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);
    }

    @Override
    public final void invoke(@NotNull ApiInvokeInfo apiInvokeInfo) {
        // Both methods share one name: the final one-argument invoke meets BaseAppContext's
        // contract, and the abstract two-argument one is the subclass hook.
        invoke(new ApiParser(apiInvokeInfo), apiInvokeInfo);
    }

    public abstract void invoke(@NotNull ApiParser paramParser, @NotNull ApiInvokeInfo apiInvokeInfo);

    public static final class ApiParser {
        public final String type;
        public final String scope;

        /**
         * An absent or non-string value becomes null, so a subclass can get null for type, scope
         * or both.
         */
        ApiParser(ApiInvokeInfo info) {
            Object type = info.getParam("type", String.class);
            this.type = type instanceof String ? (String) type : null;
            Object scope = info.getParam("scope", String.class);
            this.scope = scope instanceof String ? (String) scope : null;
        }
    }

    /**
     * The response data of getLocation: {"type", "scope", "latitude", "longitude"}.
     */
    public static final class CallbackParamBuilder {
        private final JsonBuilder data = new JsonBuilder();

        /**
         * The private constructor makes create() the only way in; each setter returns this, so
         * calls chain, e.g. create().latitude(30.5).longitude(120.1).build().
         */
        private CallbackParamBuilder() {
        }

        public static CallbackParamBuilder create() {
            return new CallbackParamBuilder();
        }

        public CallbackParamBuilder type(String type) {
            data.put("type", type);
            return this;
        }

        public CallbackParamBuilder scope(String scope) {
            data.put("scope", scope);
            return this;
        }

        public CallbackParamBuilder latitude(double latitude) {
            data.put("latitude", latitude);
            return this;
        }

        public CallbackParamBuilder longitude(double longitude) {
            data.put("longitude", longitude);
            return this;
        }

        /**
         * Returns the same JsonBuilder the setters write to, not a copy, so later setter calls
         * still change what was returned.
         */
        public JsonBuilder build() {
            return data;
        }
    }
}
