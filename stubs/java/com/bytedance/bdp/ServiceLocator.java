/*
 * Stand-in for the mini-app host's service locator: the services HostServiceProxy forwards to. A host
 * overrides the getters of the services it offers; the others give null.
 */
package com.bytedance.bdp;

import com.tt.miniapphost.entity.NamedEntity;
import com.tt.option.hostdata.HostOptionCallHandlerDepend;
import com.tt.option.share.ShareHandler;

public class ServiceLocator {
    /**
     * The picker and menu service: a PickerDialogHandler whose entities are named.
     */
    public interface UiService extends PickerDialogHandler {
        @Override
        NamedEntity getEntity(String dialogTag);
    }

    public LaunchHandler getLaunchService() {
        return null;
    }

    public VersionDepend getVersionService() {
        return null;
    }

    public AliasDepend getAliasService() {
        return null;
    }

    public ListProcessDepend getListProcessor() {
        return null;
    }

    public PermissionDepend getPermissionService() {
        return null;
    }

    public UiService getUiService() {
        return null;
    }

    public ActivityDepend getActivityService() {
        return null;
    }

    public ExtensionDepend getExtensionService() {
        return null;
    }

    public ShareHandler getShareService() {
        return null;
    }

    public HostOptionCallHandlerDepend getHostDataService() {
        return null;
    }

    public PluginDepend getPluginService() {
        return null;
    }

    public NetworkDepend getNetworkService() {
        return null;
    }

    public HostInfoDepend getHostInfoService() {
        return null;
    }

    public RouteInfoProvider getRouteInfoService() {
        return null;
    }

    public PageInfoProvider getPageService() {
        return null;
    }

    public BasicInfoDepend getBasicService() {
        return null;
    }

    public PopupDepend getPopupService() {
        return null;
    }

    public CallbackRegistry getCallbackService() {
        return null;
    }

    public ActionDepend getActionService() {
        return null;
    }
}
