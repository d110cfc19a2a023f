/*
 * Handles show, hide, destroy and update operations on game buttons held by the GameRender
 * instance and answers each one through the ComponentApi callbacks. operateButton checks that a
 * render exists and parses the button id, then matches the operation without regard to case. An
 * update goes through updateButton, which resolves the button's image, rebuilds its options and
 * applies them with an optional fade animation.
 */
package com.bytedance.bdp

import android.text.TextUtils
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo
import com.tt.miniapp.component.game.ButtonAnimation
import com.tt.miniapp.component.game.GameButtonUtils
import com.tt.miniapp.component.game.GameImageUtils
import com.tt.miniapp.component.game.GameRender

class GameButtonOperateApi(sandboxAppApiRuntime: ApiContext, apiInfoEntity: ApiInfoEntity) : ComponentApi(sandboxAppApiRuntime, apiInfoEntity) {
    /**
     * Fails when the id names no button. The image path comes from the resolver only for an
     * "image" update on a button whose type is 1; every other update uses the parser's default
     * image.
     */
    private fun updateButton(render: GameRender, buttonId: Int, paramParser: ComponentApi.ParamParser) {
        val data = paramParser.data
        val type = paramParser.buttonType
        val button = render.getButton(buttonId)
        if (button == null) {
            callbackFail()
            return
        }
        var imagePath: String?
        if ("image".equals(type, ignoreCase = true) && 1 == button.type) {
            imagePath = paramParser.imagePath
            if (!TextUtils.isEmpty(imagePath)) {
                val builder = StringBuilder()
                // The resolver may append error text to builder, and that text becomes the failure
                // message if no path is found.
                imagePath = GameImageUtils.resolveImage(true, imagePath, builder)
                // Only the button named more_game_define_btn falls back to the image configured in
                // MGDataManager when resolution yields nothing.
                if (TextUtils.isEmpty(imagePath) && "more_game_define_btn".equals(paramParser.buttonName, ignoreCase = true)) {
                    imagePath = MGDataManager.inst().config.image
                    if (TextUtils.isEmpty(imagePath)) {
                        builder.append("no button image")
                    }
                }
                if (TextUtils.isEmpty(imagePath)) {
                    callbackData(
                            ApiCallbackData.Builder.createFail(apiName,
                                    String.format("%s", builder.toString()),
                                    21102).build())
                    return
                }
            }
        } else {
            imagePath = paramParser.imageDefault
        }
        // build gets a clone of the button's options, and the animation is chosen by the animation argument.
        if (render.applyUpdate(buttonId, GameButtonUtils.build(button.options.clone(), apiRuntime.appContext, imagePath, data), createFadeAnimation(paramParser.animation))) {
            callbackSuccess()
        } else {
            callbackFail()
        }
    }

    override fun operateButton(paramParser: ComponentApi.ParamParser, apiInvokeInfo: ApiInvokeInfo) {
        val render = GameRender.getInst()
        if (render == null) {
            callbackData(
                    ApiCallbackData.Builder.createFail(apiName,
                            String.format("no render found"),
                            21101).build())
            return
        }
        val buttonId: Int
        try {
            // The id is read through its string form, so a value that prints as "7" gives 7;
            // anything that is not an integer ends in callbackFail.
            buttonId = paramParser.buttonId.toString().toInt()
        } catch (e: NumberFormatException) {
            callbackFail()
            return
        }
        if ("show".equals(paramParser.operation, ignoreCase = true) || "hide".equals(paramParser.operation, ignoreCase = true)) {
            // Both show and hide arrive here; the visible flag is true only for show.
            if (render.setVisible(buttonId, "show".equals(paramParser.operation, ignoreCase = true))) {
                callbackSuccess()
            } else {
                callbackFail()
            }
        } else if ("destroy".equals(paramParser.operation, ignoreCase = true)) {
            if (render.destroy(buttonId)) {
                callbackSuccess()
            } else {
                callbackFail()
            }
        } else if ("update".equals(paramParser.operation, ignoreCase = true)) {
            updateButton(render, buttonId, paramParser)
        }
    }

    /**
     * Only "fade", in any case, yields an animation; any other value, including null, gives none.
     * Alpha runs from 1 to 0.1 over 220 ms and, with one reverse repeat, returns to 1, about 440
     * ms in all, while ButtonAnimation receives the single 220 ms leg.
     */
    private fun createFadeAnimation(type: String?): ButtonAnimation? {
        if ("fade".equals(type, ignoreCase = true)) {
            val duration: Long = 220
            val alphaAnimation = AlphaAnimation(1f, 0.1f)
            alphaAnimation.interpolator = AccelerateInterpolator()
            alphaAnimation.duration = duration
            alphaAnimation.repeatCount = 1
            alphaAnimation.repeatMode = Animation.REVERSE
            return ButtonAnimation(alphaAnimation, duration)
        }
        return null
    }
}
