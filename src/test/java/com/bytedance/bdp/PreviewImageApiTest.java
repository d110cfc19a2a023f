/*
 * Walks previewImage from failure to success: the handler needs a current activity, a current
 * image that is found in urls, and an installed app that takes an https image for ACTION_VIEW.
 * Each step adds one of these, so every failure message is tied to the one piece still lacking.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreviewImageApiTest {

    @Test
    public void previewImageOpensTheCurrentImageAndMapsEachFailure() throws Exception {
        TestHost host = new TestHost();
        host.registerService(ImagePreviewService.class, new ImagePreviewService(host));
        PreviewImageApi api = new PreviewImageApi(host, new ApiInfoEntity("previewImage"));
        String twoImages = "{\"urls\":[\"\",\"https://a.example/1.png\",\"https://a.example/2.png\"],\"current\":\"https://a.example/2.png\"}";

        // Without an activity both calls fail with the bare fail message, whether urls holds only
        // an empty string or valid images.
        assertEquals("previewImage:fail", host.call(api, "previewImage", "{\"urls\":[\"\"]}").toJson().getString("errMsg"));
        assertEquals("previewImage:fail", host.call(api, "previewImage", twoImages).toJson().getString("errMsg"));
        host.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Once an activity is set, a current image absent from urls gets its own message.
        assertEquals("previewImage:fail current image is not in urls", host.call(api, "previewImage",
                "{\"urls\":[\"https://a.example/1.png\"],\"current\":\"https://a.example/3.png\"}").toJson().getString("errMsg"));
        // With valid input but no app that can view images, starting the viewer fails.
        assertEquals("previewImage:fail previewImage failed", host.call(api, "previewImage", twoImages).toJson().getString("errMsg"));

        ComponentName viewer = new ComponentName("com.example.gallery", "com.example.gallery.View");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter images = new IntentFilter(Intent.ACTION_VIEW);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter must take the image type and the https scheme for the view intent to resolve
        // to this activity.
        images.addDataType("image/*");
        images.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, images);
        assertEquals("{\"errMsg\":\"previewImage:ok\"}", host.call(api, "previewImage", twoImages).toString());
        // The viewer is started from the host activity, and its data is the current image, not the
        // first url in the list.
        assertEquals("https://a.example/2.png", shadowOf(host.activity).getNextStartedActivity().getDataString());
    }
}
