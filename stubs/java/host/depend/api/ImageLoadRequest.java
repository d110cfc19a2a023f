/*
 * Stand-in for the mini-app host's image request under its host-depend name (ImageLoadRequest).
 */
package host.depend.api;

import android.net.Uri;
import android.widget.ImageView;

import com.bytedance.bdp.hostdepend.image.loader.model.ImageRequest;

public class ImageLoadRequest extends ImageRequest {
    public ImageLoadRequest(Uri uri) {
        super(uri);
    }

    public ImageLoadRequest into(ImageView imageView) {
        setTarget(imageView);
        return this;
    }
}
