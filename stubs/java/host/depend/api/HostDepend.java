/*
 * Stand-in for the mini-app host's delegate (HostDepend): login, share and image loading as the
 * SDK's LoginService, ShareService and ImageLoaderService, plus the host entity and permission
 * requests. The host-depend names of share and image loading hand on to the SDK's.
 */
package host.depend.api;

import android.app.Activity;
import android.content.Context;

import com.bytedance.bdp.bdpplatform.service.ImageLoaderService;
import com.bytedance.bdp.bdpplatform.service.LoginService;
import com.bytedance.bdp.bdpplatform.service.ShareService;
import com.tt.miniapphost.entity.HostEntity;
import com.tt.option.share.ShareInfoModel;
import com.tt.option.share.ShareResultListener;

import java.util.List;

public interface HostDepend extends LoginService, ShareService, ImageLoaderService {
    HostEntity getHostEntity();

    boolean requestPermissions(Activity activity, String title, List<String> permissions, int requestCode);

    default boolean startShare(Activity activity, ShareInfoModel model, ShareResultListener listener) {
        return share(activity, model, listener);
    }

    default void loadImage(Context context, ImageLoadRequest request) {
        loadImage(context, (com.bytedance.bdp.hostdepend.image.loader.model.ImageRequest) request);
    }
}
