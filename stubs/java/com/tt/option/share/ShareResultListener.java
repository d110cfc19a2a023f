/*
 * Stand-in for the mini-app host's share result listener (ShareResultListener): the SDK's
 * ShareCallback under the host's name.
 */
package com.tt.option.share;

import com.bytedance.bdp.bdpplatform.share.ShareCallback;

public interface ShareResultListener extends ShareCallback {
}
