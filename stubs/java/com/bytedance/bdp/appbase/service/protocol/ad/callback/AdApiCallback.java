/* Stand-in for the mini-app host's ad API callback: the ad callback of the "feature" ad managers. */
package com.bytedance.bdp.appbase.service.protocol.ad.callback;

public abstract class AdApiCallback extends AdCallback {
}
