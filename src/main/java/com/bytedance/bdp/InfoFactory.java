/*
 * Initializes the shared report manager, reads the current app id, and returns a newly constructed
 * InfoModel.
 */
package com.bytedance.bdp;

public class InfoFactory {

    public InfoModel createInfo(int strategy) {
        com.tt.miniapphost.ReportManager report = com.tt.miniapphost.ReportManager.getInst();
        report.init();
        InfoModel info = new InfoModel();
        String appId = "miniapp_appid:" + com.tt.miniapphost.MiniAppContext.getInst().getAppInfo().appId;
        return info;
    }
}
