/*
 * Builds the list of Lynx behaviors that map the tag names view, scroll-view, overlay and text to
 * their UI classes, then appends LynxImageLoader's image behaviors. As a side effect it installs a
 * process-wide image loader that sends Lynx image loads through the plugin ImageService. That
 * loader is set again on each call.
 */
package com.bytedance.bdp

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bytedance.bdp.plugin.registry.PluginRegistry
import com.bytedance.bdp.ImageLoadListener
import com.bytedance.bdp.image.service.api.request.ImageRequestBuilder
import com.bytedance.ies.xelement.LynxScrollView
import com.bytedance.lynx.tasm.ui.imageloader.LynxImageLoader
import com.lynx.tasm.behavior.LynxContext
import com.lynx.tasm.behavior.shadow.ShadowNode
import com.lynx.tasm.behavior.shadow.text.TextShadowNode
import com.lynx.tasm.behavior.ui.LynxUI
import com.lynx.tasm.behavior.ui.text.UIText
import com.lynx.tasm.behavior.ui.view.UIView

class LynxBehaviorProvider {
    fun getBehaviors(): List<com.lynx.tasm.behavior.Behavior> {
        val behaviors = mutableListOf(object : com.lynx.tasm.behavior.Behavior("view") {
            override fun createUI(context: com.lynx.tasm.behavior.LynxContext?): LynxUI<*> {
                return UIView(context);
            }
        }, object : com.lynx.tasm.behavior.Behavior("scroll-view") {
            override fun createUI(context: com.lynx.tasm.behavior.LynxContext): LynxUI<*> {
                return LynxScrollView(context)
            }
        }, object : com.lynx.tasm.behavior.Behavior("overlay") {
            override fun createUI(context: com.lynx.tasm.behavior.LynxContext): LynxUI<*> {
                return com.bytedance.ies.xelement.overlay.LynxOverlayViewProxy(context)
            }
        }, object : com.lynx.tasm.behavior.Behavior("text") {
            override fun createShadowNode(): ShadowNode {
                return TextShadowNode()
            }

            override fun createUI(context: LynxContext?): LynxUI<*> {
                return UIText(context)
            }

        })

        // Appended after the four built-in tags, so those come first in the list.
        behaviors.addAll(LynxImageLoader.imageBehaviorBundle().create())

        // setImageLoader is a static setter, so it replaces any earlier loader for all Lynx image
        // loading, not only for this list.
        LynxImageLoader.setImageLoader(object : LynxImageLoader.ImageLoader {
            override fun loadImage(context: Context, cacheKey: String, src: String,
                            density: Float, tintColor: Float,
                            scaleType: LynxImageLoader.ScaleType?,
                            listener: LynxImageLoader.LoadHandler
            ) {

                val imageRequestBuilder = ImageRequestBuilder(src)
                // Both floats are truncated toward zero before being passed as resize's two
                // arguments; for example, 2.7f becomes 2.
                imageRequestBuilder.resize(
                        density.toInt(),
                        tintColor.toInt()
                )
                imageRequestBuilder.setConfig(
                        Bitmap.Config.ARGB_8888
                )
                // A new ImageView is created for each load and attached as the request's view.
                val view = ImageView(context)
                imageRequestBuilder.view = view

                // Overrides nothing, so the interface's own default methods handle load events.
                imageRequestBuilder.listener = object :
                        ImageLoadListener {

                }

                // Throws if no ImageService is registered with the plugin registry.
                PluginRegistry.getInstance()
                        .getService(ImageService::class.java)!!
                        .loadImage(
                                context,
                                imageRequestBuilder
                        )
            }

        })
        return behaviors
    }
}
