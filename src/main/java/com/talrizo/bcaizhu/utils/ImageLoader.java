/*
 * Wraps Glide to load drawable resources, URL strings and files into an ImageView with a few fixed
 * option sets. Every method first returns without loading when the context is an Activity that
 * CommonUtil.isActivityGone reports as gone, since Glide.with rejects a destroyed activity. Any
 * other context type passes straight through. The two round loaders keep Glide's default caching.
 * Every other loader sets DiskCacheStrategy.NONE, which skips only the disk cache; Glide's memory
 * cache can still serve the image.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoader {

    /**
     * 加载资源图片
     */
    public static void loadRoundResource(Context mContext, ImageView view, int resourceId) {
        if (mContext instanceof Activity && CommonUtil.isActivityGone((Activity) mContext)) {
            return;
        }
        RequestOptions options = RequestOptions.circleCropTransform();
        // centerCrop is set on the builder and circle-crop options are applied on top to give a
        // round image. No disk strategy is set, so Glide's default caching applies.
        RequestBuilder builder = (RequestBuilder) Glide.with(mContext).load(resourceId).centerCrop();
        builder.apply(options).into(view);
    }

    /**
     * 加载资源图片
     */
    public static void loadResourceNoCache(Context mContext, ImageView view, int resourceId) {
        if (mContext instanceof Activity && CommonUtil.isActivityGone((Activity) mContext)) {
            return;
        }
        RequestBuilder builder = (RequestBuilder) Glide.with(mContext).load(resourceId).dontAnimate();
        // dontAnimate drops Glide's default transition, so the image appears without a fade.
        RequestBuilder itemOption = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.NONE);

        itemOption.into(view);
    }

    /**
     * 加载url图片
     */
    public static void loadUrlNoCache(Context mContext, ImageView view, String imageUrl) {
        if (mContext instanceof Activity && CommonUtil.isActivityGone((Activity) mContext)) {
            return;
        }
        RequestBuilder builder = (RequestBuilder) Glide.with(mContext).load(imageUrl).dontAnimate();
        // Same options as loadResourceNoCache, but the source is a URL string.
        RequestBuilder itemOption = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        itemOption.into(view);
    }

    /**
     * 加载url图片
     */
    public static void loadUrl(Context mContext, ImageView view, String imageUrl) {
        if (mContext instanceof Activity && CommonUtil.isActivityGone((Activity) mContext)) {
            return;
        }
        // Differs from loadUrlNoCache only in keeping the default transition; the disk cache is
        // skipped in both.
        RequestBuilder builder = Glide.with(mContext).load(imageUrl);
        RequestBuilder itemOption = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        itemOption.into(view);
    }

    /**
     * 加载file文件图片
     */
    public static void loadFile(Context mContext, ImageView view, File imageFile) {
        if (mContext instanceof Activity && CommonUtil.isActivityGone((Activity) mContext)) {
            return;
        }
        // With the disk cache skipped, the file is decoded again whenever the memory cache has no
        // copy.
        RequestBuilder builder = Glide.with(mContext).load(imageFile);
        RequestBuilder itemOption = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        itemOption.into(view);
    }

    public static void loadResourceWithPlaceholder(Context mContext, ImageView view, int resourceId, int placeholderId) {
        if (mContext instanceof Activity && CommonUtil.isActivityGone((Activity) mContext)) {
            return;
        }
        // The placeholder shows until the resource itself is drawn.
        RequestBuilder builder = (RequestBuilder) Glide.with(mContext).load(resourceId).placeholder(placeholderId);
        // As with the other non-round loaders, the disk cache is skipped.
        RequestBuilder itemOption = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.NONE);

        itemOption.into(view);
    }

    public static void loadRoundUrl(Context mContext, ImageView view, String imageUrl) {
        if (mContext instanceof Activity && CommonUtil.isActivityGone((Activity) mContext)) {
            return;
        }
        // Same circle crop as loadRoundResource, applied to a URL.
        RequestOptions options = RequestOptions.circleCropTransform();
        RequestBuilder builder = (RequestBuilder) Glide.with(mContext).load(imageUrl).centerCrop();
        builder.apply(options).into(view);
    }
}
