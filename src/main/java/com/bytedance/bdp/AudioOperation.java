/*
 * Checks the integer "audioId" parameter of an API call before a subclass handles it, and supplies
 * a builder that turns an audio player's state into a JsonBuilder. process wraps the call in an
 * AudioIdParam, which holds either the id or a ready-made error result. createResult is called
 * only when no error was set. The error tells a missing parameter apart from one of the wrong
 * type. AudioStateBuilder is filled through chained setters and then flattened by toMap.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for APIs that operate on an audio player.
 *
 * <p>This component does following:
 *      <ul>
 *      <li>Gets audio id from the params. If no audio id provided, or it is not an Integer, returns error.
 *      <li>Otherwise delegates to {@link #createResult}.
 *      </ul>
 */
public abstract class AudioOperation extends SyncApiHandler {
    public AudioOperation(@NotNull ApiContext context, @NotNull ApiInfoEntity apiInfo) {
        super(context, apiInfo);
    }

    /**
     * Being final, this keeps every subclass behind the audioId check, so subclasses supply only
     * createResult.
     */
    @Override
    public final ApiCallbackData process(@NotNull ApiInvokeInfo params) {
        AudioIdParam audioIdParam = new AudioIdParam(params);
        // A non-null errorResult means audioId is null, so returning here ensures createResult
        // never sees an unchecked id.
        if (audioIdParam.errorResult != null) {
            return audioIdParam.errorResult;
        }
        return createResult(audioIdParam, params);
    }

    /**
     * Reached only after validation, so audioIdParam.audioId holds an Integer here.
     */
    public abstract ApiCallbackData createResult(@NotNull AudioIdParam audioIdParam, @NotNull ApiInvokeInfo apiParams);

    /**
     * Non-static, so it can only be created through an enclosing AudioOperation instance, as
     * process does.
     */
    public final class AudioIdParam {
        /**
         * Set only when the id is absent or not an Integer; the enclosing class reads this private
         * field directly.
         */
        @Nullable
        private ApiCallbackData errorResult;

        /**
         * Holds the validated id whenever errorResult is null.
         */
        @NotNull
        public final Integer audioId;

        public AudioIdParam(@NotNull ApiInvokeInfo param) {
            String apiName = param.getApiName();
            // The value is still checked with instanceof because it may be null or of another
            // type.
            Object obj = param.getParam("audioId", Integer.class);
            if (obj instanceof Integer) {
                this.audioId = (Integer) obj;
            } else {
                ParamErrorResults paramErrors = ParamErrorResults.INSTANCE;
                // A null value gives a missing-parameter error; any other non-Integer, such as the
                // string "3", gives a type error naming "Integer".
                this.errorResult = obj == null ? paramErrors.buildParamMissing(apiName, "audioId") : paramErrors.buildParamTypeError(apiName, "audioId", "Integer");
                // The final field must be assigned on every path, including the error path.
                this.audioId = null;
            }
        }
    }

    /**
     * A static nested builder; instances come only from create(), and each setter returns the same
     * builder for chaining.
     */
    public static final class AudioStateBuilder {
        @NotNull
        private Boolean autoplay;
        @NotNull
        private Integer buffered;
        @NotNull
        private Long currentTime;
        @NotNull
        private Long duration;
        @NotNull
        private Boolean loop;
        @NotNull
        private Boolean obeyMuteSwitch;
        @NotNull
        private Boolean paused;
        @NotNull
        private String src;
        @NotNull
        private Long startTime;
        @NotNull
        private Double volume;

        private AudioStateBuilder() {
        }

        @NotNull
        public static AudioStateBuilder create() {
            return new AudioStateBuilder();
        }

        @NotNull
        public final AudioStateBuilder setSrc(@NotNull String src) {
            this.src = src;
            return this;
        }

        @NotNull
        public final AudioStateBuilder setStartTime(@NotNull Long startTime) {
            this.startTime = startTime;
            return this;
        }

        @NotNull
        public final AudioStateBuilder setCurrentTime(@NotNull Long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        @NotNull
        public final AudioStateBuilder setPaused(@NotNull Boolean paused) {
            this.paused = paused;
            return this;
        }

        @NotNull
        public final AudioStateBuilder setDuration(@NotNull Long duration) {
            this.duration = duration;
            return this;
        }

        @NotNull
        public final AudioStateBuilder setLoop(@NotNull Boolean loop) {
            this.loop = loop;
            return this;
        }

        @NotNull
        public final AudioStateBuilder setBuffered(@NotNull Integer buffered) {
            this.buffered = buffered;
            return this;
        }

        @NotNull
        public final AudioStateBuilder setAutoplay(@NotNull Boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        @NotNull
        public final AudioStateBuilder setObeyMuteSwitch(@NotNull Boolean obeyMuteSwitch) {
            this.obeyMuteSwitch = obeyMuteSwitch;
            return this;
        }
        
        @NotNull
        public final AudioStateBuilder setVolume(@NotNull Double volume) {
            this.volume = volume;
            return this;
        }

        /**
         * All ten fields are written in a fixed order, so a field whose setter was never called is
         * put as null.
         */
        @NotNull
        public final JsonBuilder toMap() {
            JsonBuilder result = new JsonBuilder();
            result.put("src", this.src);
            result.put("startTime", this.startTime);
            result.put("currentTime", this.currentTime);
            result.put("paused", this.paused);
            result.put("duration", this.duration);
            result.put("obeyMuteSwitch", this.obeyMuteSwitch);
            result.put("buffered", this.buffered);
            result.put("autoplay", this.autoplay);
            result.put("loop", this.loop);
            result.put("volume", this.volume);
            return result;
        }


    }
}
