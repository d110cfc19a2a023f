// Stand-in for the mini-app host's image preview: opens the current image (else the first) in the
// device's image viewer from the mini-app's activity. Fails with code 5 without an activity, 3 when
// current is not among the urls, 1 when no viewer answers.
package com.bytedance.bdp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Map;

public class ImagePreviewService {
    public interface Callback {
        void onSuccess();

        void onFailed(int errCode, String extraMsg);
    }

    private final AppContext appContext;

    public ImagePreviewService(AppContext appContext) {
        this.appContext = appContext;
    }

    public void preview(String request, List<String> urls, Map<String, String> headers, String current, Callback callback) {
        Activity activity = appContext.getCurrentActivity();
        if (activity == null) {
            callback.onFailed(5, "no activity");
            return;
        }
        if (current != null && !urls.contains(current)) {
            callback.onFailed(3, "current image is not in urls");
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(current != null ? current : urls.get(0)), "image/*");
        if (view.resolveActivity(activity.getPackageManager()) == null) {
            callback.onFailed(1, "no image viewer");
            return;
        }
        activity.startActivity(view);
        callback.onSuccess();
    }
}
