/* Stand-in for the Vf SDK's manager: makes the loader. */
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {
    public TTVfNative createVfNative(Context context) {
        return new TTVfNative();
    }
}
