/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): its image elements and the loader they fetch images
 * through, which the app sets.
 */
package com.bytedance.lynx.tasm.ui.imageloader;

import android.content.Context;

import com.lynx.tasm.behavior.Behavior;
import com.lynx.tasm.behavior.LynxContext;
import com.lynx.tasm.behavior.ui.LynxUI;
import com.lynx.tasm.behavior.ui.view.UIView;

import java.util.Collections;
import java.util.List;

public class LynxImageLoader {
    public enum ScaleType {
        FIT_XY, CENTER_CROP, CENTER_INSIDE
    }

    public interface LoadHandler {
    }

    public interface ImageLoader {
        void loadImage(Context context, String cacheKey, String src, float density, float tintColor,
                ScaleType scaleType, LoadHandler listener);
    }

    public interface BehaviorBundle {
        List<Behavior> create();
    }

    private static ImageLoader imageLoader;

    public static BehaviorBundle imageBehaviorBundle() {
        return () -> Collections.singletonList(new Behavior("image") {
            @Override
            public LynxUI<?> createUI(LynxContext context) {
                // A plain UIView stands in for the image element here, unlike the Lynx image UI,
                // which draws the image it fetches.
                return new UIView(context);
            }
        });
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }
}
