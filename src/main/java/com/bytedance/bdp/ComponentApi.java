/*
 * Turns an operateGameButton call into typed fields. handleApi in the base class stores the call,
 * and the final invoke here builds a ParamParser and hands it, with the call, to the subclass's
 * operateButton. Replies go through the base class's callback methods.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Base of the operateGameButton API: reads the button call's arguments, each optional, and hands
 * them to operateButton.
 */
public abstract class ComponentApi extends BaseAppContext {
    public ComponentApi(@NotNull ApiContext apiRuntime, @NotNull ApiInfoEntity apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);
    }

    @Override
    public final void invoke(@NotNull ApiInvokeInfo apiInvokeInfo) {
        operateButton(new ParamParser(apiInvokeInfo), apiInvokeInfo);
    }

    public abstract void operateButton(@NotNull ParamParser paramParser, @NotNull ApiInvokeInfo apiInvokeInfo);

    /**
     * A value that is absent or of another type is null; buttonId is kept as sent.
     */
    public static final class ParamParser {
        /**
         * No instanceof check runs on this field, unlike the others, so a subclass has to test its
         * type before casting.
         */
        public final Object buttonId;
        public final String operation;
        public final String buttonType;
        public final String buttonName;
        public final String imagePath;
        public final String imageDefault;
        public final String animation;
        public final JSONObject data;

        /**
         * The text fields go through string(), and data gets its own check because it expects a
         * JSONObject; any field can come out null.
         */
        ParamParser(ApiInvokeInfo info) {
            buttonId = info.getParam("buttonId", Integer.class);
            operation = string(info, "operation");
            buttonType = string(info, "buttonType");
            buttonName = string(info, "buttonName");
            imagePath = string(info, "imagePath");
            imageDefault = string(info, "imageDefault");
            animation = string(info, "animation");
            Object data = info.getParam("data", JSONObject.class);
            this.data = data instanceof JSONObject ? (JSONObject) data : null;
        }

        /**
         * Returns null both for a missing key and for a value of another type, so a caller can't
         * tell the two apart.
         */
        private static String string(ApiInvokeInfo info, String key) {
            Object value = info.getParam(key, String.class);
            return value instanceof String ? (String) value : null;
        }
    }
}
