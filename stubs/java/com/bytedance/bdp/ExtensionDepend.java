/*
 * Stand-in for the mini-app host's extension service (ExtensionDepend).
 */
package com.bytedance.bdp;

import android.content.Context;

public interface ExtensionDepend {
    boolean verifySignature(String message, String signature, String publicKey);

    HostDialog createDialog(Context context);

    void notifyResume();
}
