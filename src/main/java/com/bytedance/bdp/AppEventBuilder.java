/*
 * Builds an analytics event through BdpEventHelper, seeds it with app info fields filled in by
 * MonitorUtils, lets callers chain extra parameters or JSON data onto it, and sends it to the
 * EventUploader singleton.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.base.event.BdpEventHelper;
import com.tt.miniapp.AppContext;
import com.tt.miniapphost.MonitorUtils;
import com.tt.miniapphost.entity.AppInfoEntity;
import com.tt.miniapphost.util.ProcessUtil;

import org.json.JSONObject;

public class AppEventBuilder {

    private BdpEventHelper.EventBuilder event;
    /**
     * App info is read only when running in the app process; anywhere else a null app is passed to
     * both createEvent and fillAppInfo.
     */
    public AppEventBuilder(String name){
        AppInfoEntity app = null;
        if (ProcessUtil.isAppProcess()) {
            app = AppContext.getInstance().getAppInfo();
        }
        event = BdpEventHelper.createEvent(name, app);
        event.putAll(MonitorUtils.fillAppInfo(new JSONObject(), app));
    }

    public AppEventBuilder(String name, AppInfoEntity info){
        event = BdpEventHelper.createEvent(name, info);
        event.putAll(MonitorUtils.fillAppInfo(new JSONObject(), info));
    }

    public AppEventBuilder addData(JSONObject data){
        event.putAll(data);
        return this;
    }

    public void send(){
        event.sendTo(EventUploader.getInstance());
    }

    public AppEventBuilder addParam(String key, Object value){
        event.put(key, value);
        return this;
    }
}
