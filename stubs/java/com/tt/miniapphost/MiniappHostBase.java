// Stand-in for the mini-app host's activity (com.tt.miniapphost.MiniappHostBase): a FragmentActivity
// whose activity proxy handles the mini-app's screen requests (an OrientationActivityProxy here).
package com.tt.miniapphost;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.bdp.OrientationActivityProxy;

public class MiniappHostBase extends FragmentActivity {
    private final Object activityProxy = new OrientationActivityProxy(this);

    public Object getActivityProxy() {
        return activityProxy;
    }
}
