/*
 * Loads bitmaps into ImageViews off the UI thread, showing a cached bitmap at once or a
 * placeholder in the meantime. On a cache miss, display queues an ImageLoadTask. That task fetches
 * through the BitmapFetcher, stores the result in MemoryCache and posts a UiUpdater to the view's
 * Activity. Each stage drops the request once the view's recorded URL differs from the request's.
 * setFetcher must be called before the first miss.
 */
package com.talrizo.bcaizhu.audit.util.loader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.cache.MemoryCache;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    MemoryCache cache = new MemoryCache(); // 缓存类
    ExecutorService executor; // 线程池
    final int placeholderId = R.drawable.item_upload_video_selector_un_choiced; // 占位图

    /**
     * Read from pool threads and null until setFetcher is called.
     */
    private BitmapFetcher fetcher;
    // View和URL的对应关系
    private final Map<ImageView, String> pendingUrls = Collections
            .synchronizedMap(new WeakHashMap<ImageView, String>());

    public ImageLoader() {
        // At most five fetches run at once, and later tasks wait in the pool's queue.
        executor = Executors.newFixedThreadPool(5);
    }

    private Bitmap fetchBitmap(String url) {
        return fetcher.fetch(url);
    }

    // 生成一个加载图片请求,并提交给线程池executor
    private void submitLoad(String url, ImageView view) {
        LoadRequest req = new LoadRequest(url, view);
        executor.submit(new ImageLoadTask(req));
    }

    // 清除缓存
    public void clearCache() {
        cache.clear();
    }

    public void setFetcher(BitmapFetcher fetcher) {
        this.fetcher = fetcher;
    }

    // 核心方法
    public void display(String url, ImageView view) {
        // Recorded before the cache lookup, so a reused view's newest URL wins and tasks for older
        // URLs become stale.
        pendingUrls.put(view, url);
        Bitmap bitmap = cache.get(url);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            submitLoad(url, view);
            view.setImageResource(placeholderId);
        }
    }

    // 判断这项任务是否过期,View重用的时候会出现这种情况.
    boolean isStale(LoadRequest req) {
        // Example: a view asks for A and is then rebound to B, so the task for A finds tag B and
        // is stale. Null means no URL is recorded for the view.
        String tag = pendingUrls.get(req.view);
        if (tag == null || !tag.equals(req.url)) {
            return true;
        }
        return false;
    }

    /**
     * 用于在UI线程中更新界面
     */
    class UiUpdater implements Runnable {
        Bitmap bitmap;
        LoadRequest req;

        public UiUpdater(Bitmap bitmap, LoadRequest req) {
            this.bitmap = bitmap;
            this.req = req;
        }

        @Override
        public void run() {
            if (isStale(req)) {
                return;
            }
            if (bitmap != null) {
                req.view.setImageBitmap(bitmap);
            } else {
                req.view.setImageResource(placeholderId);
            }
        }

    }

    /**
     * 获取图片并加入缓存的任务.
     * 返回的是结果是一个Runnable,因此可以把该对象直接提交给线程池.
     */
    class ImageLoadTask implements Runnable {
        LoadRequest req;

        ImageLoadTask(LoadRequest req) {
            this.req = req;
        }

        // 在工作线程中执行
        @Override
        public void run() {
            if (isStale(req)) {
                return;
            }
            Bitmap bitmap = fetchBitmap(req.url);
            // Stored even if the view has since been rebound, so a later display of this URL hits
            // the cache.
            cache.put(req.url, bitmap);
            // Checked again because the fetch can take long enough for the view to be reused.
            if (isStale(req)) {
                return;
            }

            // The view's context must be an Activity for the cast below, and the updater runs on
            // that Activity's UI thread.
            UiUpdater uiupdater = new UiUpdater(bitmap, req);
            ((Activity) req.view.getContext()).runOnUiThread(uiupdater);
        }
    }

    private class LoadRequest {
        public String url;
        public ImageView view;

        public LoadRequest(String url, ImageView view) {
            this.url = url;
            this.view = view;
        }

    }

}
