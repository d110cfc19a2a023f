/*
 * Empty interface, used only as the callback type in ShareService.share.
 */
package com.bytedance.bdp.bdpplatform.share;

public interface ShareCallback {
}
