/*
 * Supplies a result by sending the stored NetRequest through the shared NetManager, logging the
 * response body and returning it as a String.
 */
package com.bytedance.bdp;

import com.tt.miniapp.manager.NetManager;
import com.tt.miniapphost.MiniAppLogger;

class FollowMethodImpl implements ResultSupplier {
    final NetRequest requestSource;

    FollowMethodImpl(FollowHandler context, NetRequest requestSource) {
        this.requestSource = requestSource;
    }

    @Override
    public Object requestResult() {
        String requestResult = NetManager.getInst().request(requestSource).getStringResult();
        MiniAppLogger.info("FollowMethodImpl", "requestResult = ", requestResult);
        return requestResult;
    }
}
