/*
 * Serves as one process-wide facade, reached through getInstance, that implements many host-facing
 * interfaces by forwarding each call to one of two backends: a HostDepend delegate for calls such
 * as login, sharing, user info, image loading and permission requests, or a ServiceLocator for
 * most other services. The delegate starts null, so setDelegates must run before any
 * delegate-backed call. The four timed perform methods turn thrown exceptions and null results
 * into a NetResponse carrying a message, and report the elapsed time to MonitorUtils. Many of the
 * remaining methods return fixed values without consulting either backend.
 */
package com.bytedance.bdp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bdp.bdpplatform.share.ShareCallback;
import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;
import com.bytedance.bdp.hostdepend.image.loader.model.ImageRequest;
import com.bytedance.bdp.plugin.registry.PluginRegistry;
import com.tt.miniapp.AppContext;
import com.tt.miniapp.R;
import com.tt.miniapp.view.webcore.AbsoluteLayout;
import com.tt.miniapp.view.webcore.NativeNestWebView;
import com.tt.miniapp.view.webcore.NestWebView;
import com.tt.miniapphost.HostRuntime;
import com.tt.miniapphost.MonitorUtils;
import com.tt.miniapphost.entity.HostEntity;
import com.tt.miniapphost.entity.ItemEntity;
import com.tt.miniapphost.entity.NamedEntity;
import com.tt.miniapphost.entity.ResultEntity;
import com.tt.miniapphost.util.AppLogger;
import com.tt.miniapphost.util.ResourceUtil;
import com.tt.option.hostdata.HostOptionCallHandlerDepend;
import com.tt.option.share.ShareInfoModel;

import host.depend.api.HostDepend;
import host.depend.api.ImageLoadRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@com.tt.miniapp.plugin.panga.annotation.Runtime
public class HostServiceProxy extends BaseHostProxy
        implements HostDepend, PageInfoProvider,
        NetworkDepend, RouteInfoProvider, HostOptionCallHandlerDepend, BasicInfoDepend, LaunchHandler,
        VersionDepend, AliasDepend, ListProcessDepend, PickerDialogHandler, com.tt.option.share.ShareHandler,
        PermissionDepend, ActivityDepend, ExtensionDepend, CallbackRegistry, HostInfoDepend, PluginDepend, PopupDepend, ActionDepend {

    /**
     * Returns the instance held by InstanceHolder. The JVM initializes that holder class once,
     * under its class-initialization lock, so concurrent first calls all receive the same object.
     */
    public static HostServiceProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Backend for the login, share, user info, image, host entity and permission-request calls. It
     * stays null until setDelegates runs, so any of those calls made earlier throws
     * NullPointerException.
     */
    private HostDepend delegate = null;

    /**
     * Source of every other forwarded service. It starts as a default locator, so locator-backed
     * calls work even before setDelegates, and it is kept non-null because setDelegates ignores a
     * null locator.
     */
    @NonNull
    private ServiceLocator serviceLocator = new ServiceLocator();

    /**
     * Stores the delegate unconditionally but swaps the locator only when one is supplied. For
     * example, a later call with (d2, null) replaces only the delegate and keeps the current
     * locator.
     */
    public void setDelegates(@NonNull HostDepend delegate, @Nullable ServiceLocator locator) {
        this.delegate = delegate;
        if (locator != null) {
            this.serviceLocator = locator;
        }
    }

    @Nullable
    @Override
    public ActivityState getActivityState(Activity activity) {
        return serviceLocator.getLaunchService().getActivityState(activity);
    }

    @Override
    public String getSdkVersion() {
        return serviceLocator.getVersionService().getSdkVersion();
    }

    @Override
    public String resolveAlias(String alias) {
        return serviceLocator.getAliasService().resolveAlias(alias);
    }

    @Override
    public List<RouteItem> processList(List<RouteItem> list) {
        return serviceLocator.getListProcessor().processList(list);
    }

    @Override
    public void setDisplayMode(int status) {
        serviceLocator.getPermissionService().setDisplayMode(status);
    }

    @Override
    public void setFlag(int platformType, boolean enable) {
        serviceLocator.getPermissionService().setFlag(platformType, enable);
    }

    /**
     * Both init and release are routed to the UI service.
     */
    @Override
    public void init(Context app) {
        serviceLocator.getUiService().init(app);
    }

    @Override
    public void applyJsonConfig(JSONObject source) throws JSONException {
        serviceLocator.getPermissionService().applyJsonConfig(source);
    }

    @Override
    public boolean canHandleIntent(@NonNull Context context, @NonNull Intent intent) {
        return serviceLocator.getActivityService().canHandleIntent(context, intent);
    }

    @Override
    public boolean canOpenScheme(@NonNull Context context, String scheme) {
        return serviceLocator.getActivityService().canOpenScheme(context, scheme);
    }

    @Override
    public boolean canHandleUrl(@NonNull Context context, @NonNull String url, @Nullable String title) {
        return serviceLocator.getActivityService().canHandleUrl(context, url, title);
    }

    /**
     * The extension service is optional; when the locator has none, verification reports false
     * instead of throwing, so callers see a missing service as a failed check.
     */
    @Override
    public boolean verifySignature(String message, String signature, String publicKey) {
        if (serviceLocator.getExtensionService() != null) {
            return serviceLocator.getExtensionService()
                    .verifySignature(message, signature, publicKey);
        }
        return false;
    }

    @Override
    public boolean setFeatureEnabled(String type, boolean enabled) {
        return serviceLocator.getShareService().setFeatureEnabled(type, enabled);
    }

    @Override
    public boolean isInitialized() {
        return serviceLocator.getActivityService().isInitialized();
    }

    /**
     * Without an extension service, falls back to a HostDialog built from a plain Builder with no
     * extra settings, so callers still receive a dialog object.
     */
    @Override
    public HostDialog createDialog(Context context) {
        if (serviceLocator.getExtensionService() != null) {
            return serviceLocator.getExtensionService().createDialog(context);
        }
        return new HostDialog.Builder(context).build();
    }

    @Override
    public NamedEntity getEntity(String name) {
        return serviceLocator.getUiService().getEntity(name);
    }

    @Override
    public List<AsyncHostDataHandler> createAsyncHostDataHandlerList() {
        return serviceLocator.getHostDataService().createAsyncHostDataHandlerList();
    }

    @Override
    public List<SyncHostDataHandler> createSyncHostDataHandlerList() {
        return serviceLocator.getHostDataService().createSyncHostDataHandlerList();
    }

    @Override
    @Nullable
    public com.tt.option.share.ShareHandler.ShareDelegate getShareDelegate() {
        return serviceLocator.getShareService().getShareDelegate();
    }

    @Override
    public RuntimeInfo getRuntimeInfo() {
        return serviceLocator.getPermissionService().getRuntimeInfo();
    }

    @Override
    @Nullable
    public SettingsInfo getSettings() {
        return serviceLocator.getShareService().getSettings();
    }

    @Override
    public com.tt.miniapp.permission.model.PermissionState getPermissionStateByIndex(int scope) {
        return serviceLocator.getPermissionService().getPermissionStateByIndex(scope);
    }

    @Override
    public com.tt.miniapp.permission.model.PermissionState getPermissionState(String scopeIdName) {
        return serviceLocator.getPermissionService().getPermissionState(scopeIdName);
    }

    @Override
    public List<com.tt.miniapphost.PluginInfo> getPluginList(HostRuntime runtime) {
        return serviceLocator.getPluginService().getPluginList(runtime);
    }

    @Override
    public RequestCall wrapRequest(RequestCall.Original originalCall) {
        return serviceLocator.getNetworkService().wrapRequest(originalCall);
    }

    @Override
    public String getUserAgent() {
        return serviceLocator.getVersionService().getUserAgent();
    }

    /**
     * Does nothing when no extension service is registered.
     */
    @Override
    public void notifyResume() {
        if (serviceLocator.getExtensionService() != null) {
            serviceLocator.getExtensionService().notifyResume();
        }
    }

    /**
     * Login and share activity results go to the delegate, while the generic handleActivityResult
     * goes to the activity service; neither path consults the other.
     */
    @Override
    public boolean handleActivityLoginResult(int requestCode, int resultCode, Intent data) {
        return delegate.handleActivityLoginResult(requestCode, resultCode, data);
    }

    @Override
    @NonNull
    public boolean handleActivityShareResult(int requestCode, int resultCode, Intent data) {
        return delegate.handleActivityShareResult(requestCode, resultCode, data);
    }

    @Override
    public void launch(@NonNull Activity hostActivity, int orientation, boolean autoLandscape, boolean hasInternetPermission,
            LaunchHandler.LaunchListener launchListener, @NonNull LaunchHandler.EventCallback eventCallback) {
        serviceLocator.getLaunchService().launch(hostActivity, orientation, autoLandscape, hasInternetPermission, launchListener, eventCallback);
    }

    /**
     * Starts the same launch as launch(), but supplies its own event callback. Each LaunchEvent is
     * handed to the LaunchEventService looked up from the AppContext service manager at the moment
     * the event fires, not when the launch starts.
     */
    public void launchWithListener(@NonNull Activity hostActivity, int orientation, boolean autoLandscape, boolean hasInternetPermission, LaunchHandler.LaunchListener launchListener) {
        serviceLocator.getLaunchService().launch(hostActivity, orientation, autoLandscape, hasInternetPermission, launchListener, new LaunchHandler.EventCallback() {
            @Override
            public void onEvent(LaunchEvent event) {
                AppContext.getInstance().getServiceManager().getService(LaunchEventService.class)
                        .onLaunchEvent(event);
            }
        });
    }

    @Override
    public void launchWithCallback(@NonNull Activity hostActivity, int orientation, boolean autoLandscape, boolean hasInternetPermission,
            LaunchHandler.LaunchCallback launchCallback) {
        serviceLocator.getLaunchService().launchWithCallback(hostActivity, orientation, autoLandscape, hasInternetPermission, launchCallback);
    }

    @Override
    @Nullable
    public com.tt.miniapphost.LaunchInfoProvider.LaunchInfo getLaunchInfo() {
        return serviceLocator.getHostInfoService().getLaunchInfo();
    }

    @Override
    public RouteInfoProvider.RouteInfo getRouteInfo() {
        return serviceLocator.getRouteInfoService().getRouteInfo();
    }

    @Override
    public PageInfoProvider.PageInfo getPageInfo() {
        return serviceLocator.getPageService().getPageInfo();
    }

    @Override
    public void clearSession() {
        serviceLocator.getPermissionService().clearSession();
    }

    @Override
    public void release() {
        serviceLocator.getUiService().release();
    }

    @Override
    public boolean openLoginActivity(@NonNull Activity context, HashMap<String, Object> loginParams) {
        return delegate.openLoginActivity(context, loginParams);
    }

    @Override
    public void showShareDialog(@NonNull Activity ctx, com.tt.option.share.ShareParams parameters) {
        delegate.showShareDialog(ctx, parameters);
    }

    @Override
    public List<com.tt.miniapp.permission.model.PermissionState> getPermissionList() {
        return serviceLocator.getPermissionService().getPermissionList();
    }

    @Override
    public UserInfo getUserInfo() {
        return delegate.getUserInfo();
    }

    @Override
    public boolean share(@NonNull Activity activity, ShareInfoModel model, ShareCallback callback) {
        return delegate.share(activity, model, callback);
    }

    @Override
    public void loadImage(@NonNull Context context, ImageRequest request) {
        delegate.loadImage(context, request);
    }

    @Override
    public boolean startImagePreviewActivity(@NonNull Activity context, @Nullable List<String> imageList, int clickId) {
        return delegate.startImagePreviewActivity(context, imageList, clickId);
    }

    @Override
    public HostEntity getHostEntity() {
        return delegate.getHostEntity();
    }

    @Override
    public HostServiceHolder.HostService getHostService() {
        return serviceLocator.getHostInfoService().getHostService();
    }

    /**
     * Shared by the network methods to surface failure text. The toast service is looked up from
     * PluginRegistry on every call, and callers pass no message, a duration of 0 and no icon,
     * putting all the text in the detail slot.
     */
    private void showErrorToast(@NonNull Context context, @Nullable String message, @Nullable String detail, long duration, @Nullable String iconType) {
        PluginRegistry.getInstance().getService(ToastService.class).showToast(context, message, detail, duration, iconType);
    }

    @Override
    public boolean isAppAllowed(@NonNull Activity activity, @Nullable String action) {
        return serviceLocator.getActivityService().isAppAllowed(activity, action);
    }

    @Override
    public boolean isPermissionDenied(@NonNull Context context, @NonNull String action) {
        return serviceLocator.getActivityService().isPermissionDenied(context, action);
    }

    @Override
    public boolean checkAppPermission(@NonNull Context context, String action, boolean ignoreAllowed) {
        return serviceLocator.getActivityService().checkAppPermission(context, action, ignoreAllowed);
    }

    @Override
    public boolean requestPermissions(@NonNull Activity activity, @Nullable String title, @Nullable List<String> permissions, int requestCode) {
        return delegate.requestPermissions(activity, title, permissions, requestCode);
    }

    @Override
    public boolean isInBackground() {
        return serviceLocator.getActivityService().isInBackground();
    }

    /**
     * Calls the network service and always returns a non-null response. A thrown Exception becomes
     * a response holding the exception and a message built from its class and text; a null result
     * becomes a generic unknown-error response. Throwables that are not Exceptions propagate to
     * the caller.
     */
    @Override
    public NetResponse performRequest(NetRequest request) {
        // The uptime clock is monotonic, so the reported duration is not disturbed by wall-clock
        // changes during the request.
        long requestTime = SystemClock.uptimeMillis();
        NetResponse response;
        try {
            response = serviceLocator.getNetworkService().performRequest(request);
        } catch (Exception e) {
            response = new NetResponse();
            // Concatenating a Class uses its toString, so an IOException with message "timeout"
            // yields "class java.io.IOException:timeout"; a null message yields a text ending in
            // ":null".
            response.setMessage(e.getClass() + ":" + e.getMessage());
            response.setThrowable(e);
            // The toast appears only in debug mode; otherwise the failure reaches callers solely
            // through the returned response.
            if (AppLogger.isDebugMode()) {
                showErrorToast(HostRuntime.getInstance().getContext(), null, ResourceUtil.getString(R.string.microapp_m_network_request_failed) + e.getMessage(), 0L, null);
            }
        }
        // Reached when the service returns null without throwing, because the exception branch
        // always assigns a response.
        if (response == null) {
            response = new NetResponse();
            response.setMessage("unknown net error");
        }
        // Reported for success, caught failure and null result alike. For example, a start at 1000
        // ms and a finish at 1250 ms reports 250 ms.
        MonitorUtils.reportNetworkResult(request, response, SystemClock.uptimeMillis() - requestTime);
        return response;
    }

    @Override
    public NetworkInfo getNetworkInfo() {
        return serviceLocator.getNetworkService().getNetworkInfo();
    }

    @Override
    @NonNull
    public NetResponse performDownload(NetRequest request) {
        long requestTime = SystemClock.uptimeMillis();
        NetResponse response;
        try {
            response = serviceLocator.getNetworkService().performDownload(request);
        } catch (Exception e) {
            response = new NetResponse();
            response.setMessage(e.getClass() + ":" + e.getMessage());
            response.setThrowable(e);
            if (AppLogger.isDebugMode()) {
                showErrorToast(HostRuntime.getInstance().getContext(), null, ResourceUtil.getString(R.string.microapp_m_network_request_failed) + e.getMessage(), 0L, null);
            }
        }
        if (response == null) {
            response = new NetResponse();
            response.setMessage("unknown net error");
        }
        MonitorUtils.reportNetworkResult(request, response, SystemClock.uptimeMillis() - requestTime);
        return response;
    }

    @Override
    @NonNull
    public NetRequest preprocessRequest(NetRequest request) {
        return serviceLocator.getNetworkService().preprocessRequest(request);
    }

    @Override
    public NetResponse performUpload(NetRequest request) {
        long requestTime = SystemClock.uptimeMillis();
        NetResponse response;
        try {
            response = serviceLocator.getNetworkService().performUpload(request);
        } catch (Exception e) {
            response = new NetResponse();
            response.setMessage(e.getClass() + ":" + e.getMessage());
            response.setThrowable(e);
            if (AppLogger.isDebugMode()) {
                // The toast text here starts with a literal prefix string, not the network failure
                // string resource that the sibling methods read.
                showErrorToast(HostRuntime.getInstance().getContext(), null, "网络请求失败 " + e.getMessage(), 0L, null);
            }
        }
        if (response == null) {
            response = new NetResponse();
            response.setMessage("unknown net error");
        }
        MonitorUtils.reportNetworkResult(request, response, SystemClock.uptimeMillis() - requestTime);
        return response;
    }

    @Override
    public NetResponse performStream(NetRequest request) {
        long requestTime = SystemClock.uptimeMillis();
        NetResponse response;
        try {
            response = serviceLocator.getNetworkService().performStream(request);
        } catch (Exception e) {
            response = new NetResponse();
            response.setMessage(e.getClass() + ":" + e.getMessage());
            response.setThrowable(e);
            if (AppLogger.isDebugMode()) {
                showErrorToast(HostRuntime.getInstance().getContext(), null, HostRuntime.getInstance().getContext().getResources().getString(R.string.microapp_m_network_request_failed) + e.getMessage(), 0L, null);
            }
        }
        if (response == null) {
            response = new NetResponse();
            response.setMessage("unknown net error");
        }
        MonitorUtils.reportNetworkResult(request, response, SystemClock.uptimeMillis() - requestTime);
        return response;
    }

    // Unlike the other request paths, this one also catches errors and does not report timing.
    @Override
    public NetResponse performRawRequest(NetRequest request) {
        NetResponse response;
        try {
            response = serviceLocator.getNetworkService().performRawRequest(request);
        } catch (Throwable e) {
            response = new NetResponse();
            response.setMessage(e.getClass() + ":" + e.getMessage());
            response.setThrowable(e);
            if (AppLogger.isDebugMode()) {
                showErrorToast(HostRuntime.getInstance().getContext(), null, ResourceUtil.getString(R.string.microapp_m_network_request_failed) + e.getMessage(), 0L, null);
            }
        }
        // As in the timed paths, a null from the service becomes an unknown-error response, so
        // callers never receive null.
        if (response == null) {
            response = new NetResponse();
            response.setMessage("unknown net error");
        }
        return response;
    }

    /**
     * Fixed answers such as this one ignore both the locator and the delegate, so replacing the
     * backends through setDelegates does not change them.
     */
    public boolean isTabBarVisible() {
        return true;
    }

    @Override
    public void updateVisibility(Activity context, String positionStr, boolean show) {
        serviceLocator.getUiService().updateVisibility(context, positionStr, show);
    }

    @Override
    public void applyWindowState(@NonNull Activity context, int statusBarVisible, int statusBarColor, int lightMode) {
        serviceLocator.getActivityService().applyWindowState(context, statusBarVisible, statusBarColor, lightMode);
    }

    @Override
    public void hide(Activity activity, String menuId) {
        serviceLocator.getUiService().hide(activity, menuId);
    }

    /**
     * Throws NullPointerException when the locator has no basic service; otherwise returns null
     * without calling that service.
     */
    public Locale getLocale() {
        Objects.requireNonNull(serviceLocator.getBasicService());
        return null;
    }

    @Override
    public void showDialog(@NonNull Context context, String message, String title, boolean showCloseIcon) {
        serviceLocator.getActivityService().showDialog(context, message, title, showCloseIcon);
    }

    /**
     * Always returns null, so callers must cope with having no activity helper.
     */
    public HelperProvider.ActivityHelper getActivityHelper(@Nullable Activity activity) {
        return null;
    }

    public boolean isWebViewReady() {
        return true;
    }

    public WebViewHelper createWebViewHelper(Context context) {
        return null;
    }

    @Override
    @Nullable
    public VideoEncoder buildPopup(Context context, String options) {
        return serviceLocator.getPopupService().buildPopup(context, options);
    }

    public boolean isOffline() {
        return false;
    }

    public HelperProvider.MenuHelper getMenuHelper(@Nullable Activity activity) {
        return null;
    }

    @Override
    public void showOptions(
            @NonNull Activity activity,
            @Nullable String title,
            @Nullable String[] permissionArray,
            @NonNull PickerDialogHandler.ConfirmListener confirmListener
    ) {
        serviceLocator.getUiService().showOptions(activity, title, permissionArray, confirmListener);
    }

    /**
     * Same pattern as getLocale: it only checks that the basic service exists, then returns null.
     */
    public String getSessionId() {
        Objects.requireNonNull(serviceLocator.getBasicService());
        return null;
    }

    /**
     * Same existence check on the basic service, then reports false for every context.
     */
    public boolean isFullScreen(Context context) {
        Objects.requireNonNull(serviceLocator.getBasicService());
        return false;
    }

    /**
     * Same existence check as getLocale, then returns null.
     */
    public String getAppVersion() {
        Objects.requireNonNull(serviceLocator.getBasicService());
        return null;
    }

    /**
     * Reports false for any activity, matching the no-argument overload further down.
     */
    public boolean isActivityValid(Activity activity) {
        return false;
    }

    public void setNavTitle(String title) {
    }

    /**
     * Same existence check on the basic service, then returns null.
     */
    public String getTraceId() {
        Objects.requireNonNull(serviceLocator.getBasicService());
        return null;
    }

    /**
     * Same existence check, then always reports that no dialog is showing.
     */
    public boolean isDialogShowing() {
        Objects.requireNonNull(serviceLocator.getBasicService());
        return false;
    }

    public Navigator createNavigator(Context context) {
        return null;
    }

    public void registerListener(String evalType, BaseHostProxy.EventListener webViewEventListener) {
    }

    public boolean isLoggedIn() {
        return false;
    }

    public com.tt.miniapp.component.nativeview.NativeViewComponent createNativeView(String type, int nativeId, int sessionType, AbsoluteLayout container, NativeNestWebView webView, com.tt.frontendapiinterface.NativeViewCallback callback) {
        return null;
    }

    @Override
    public void showPicker(Activity activity, String options, PickerDialogHandler.DismissListener listener) {
        serviceLocator.getUiService().showPicker(activity, options, listener);
    }

    public boolean isViewAttached(View view) {
        return true;
    }

    @Override
    @Nullable
    public Dialog createPickerDialog(@NonNull Activity context, @NonNull Set<Integer> scopeIdSet, @NonNull LinkedHashMap<Integer, String> description, @NonNull AuthGrantCallback callback, HashMap<String, String> parameters) {
        return serviceLocator.getUiService().createPickerDialog(context, scopeIdSet, description, callback, parameters);
    }

    @Override
    public void sendJsonEvent(JSONObject jsonObject, int req, boolean useBdpUniteBase) throws JSONException {
        serviceLocator.getPermissionService().sendJsonEvent(jsonObject, req, useBdpUniteBase);
    }

    @Override
    public boolean startShare(@NonNull Activity activity, ShareInfoModel model, com.tt.option.share.ShareResultListener shareResultListener) {
        return delegate.startShare(activity, model, shareResultListener);
    }

    @Override
    public void registerCallback(String eventType, CallbackRegistry.Callback runnable) {
        serviceLocator.getCallbackService().registerCallback(eventType, runnable);
    }

    /**
     * Overload picked by the static argument type: an ImageLoadRequest comes here and an
     * ImageRequest goes to the other loadImage; both are handled by the delegate.
     */
    @Override
    public void loadImage(@NonNull Context context, ImageLoadRequest benchmark) {
        delegate.loadImage(context, benchmark);
    }

    /**
     * Builds an ImageLoadRequest for the URI aimed at the given view and passes it to the
     * delegate's ImageLoadRequest overload, so setDelegates must have run first.
     */
    public void loadImageIntoView(@NonNull Context context, ImageView imageView, Uri imageUri) {
        ImageLoadRequest loaderRequest = new ImageLoadRequest(imageUri)
                .into(imageView);
        delegate.loadImage(context, loaderRequest);
    }

    @Nullable
    public FilePicker openFilePicker(String type, String filePathStr, FilePicker.Callback callback) {
        return null;
    }

    @Override
    public boolean hasPermission(Activity context, String type) {
        return serviceLocator.getActivityService().hasPermission(context, type);
    }

    public boolean dispatchCallback(@Nullable CallbackHub.Callback callback) {
        return false;
    }

    @Override
    public boolean tryStartIntent(@NonNull Context context, @NonNull Intent intent) {
        return serviceLocator.getActivityService().tryStartIntent(context, intent);
    }

    /**
     * Ignores all three arguments and returns a freshly constructed ResultEntity on each call,
     * which keeps the NonNull contract.
     */
    @NonNull
    public ResultEntity parseResult(int requestCode, int resultCode, Intent data) {
        return new ResultEntity();
    }

    public boolean isNativeHandled() {
        return true;
    }

    /**
     * Returns its input unchanged, null included.
     */
    public String filterUrl(String url) {
        return url;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data, ActivityResultCallback callback) {
        return serviceLocator.getActivityService().handleActivityResult(requestCode, resultCode, data, callback);
    }

    public boolean handleJsonResult(@NonNull Activity activity, @NonNull JSONObject json, String parseKey) {
        return false;
    }

    @Nullable
    public JSONObject getExtraData() {
        return null;
    }

    public boolean isActivityValid() {
        return false;
    }

    public boolean isSchemeAllowed(String scheme) {
        return true;
    }

    /**
     * Ignores requestCode and returns result as given; the type parameter only keeps the caller's
     * static type, so selectValue(1, "a") yields "a" as a String.
     */
    public <T> T selectValue(int requestCode, T result) {
        return result;
    }

    public boolean isSupported(int type) {
        return false;
    }

    /**
     * Fixed at 3000 ms, that is three seconds; no backend is consulted.
     */
    public long getTimeoutMillis() {
        return 3000L;
    }

    @Nullable
    public void preload() {
    }

    /**
     * Overrides only to defer to BaseHostProxy, passing the default value, group and key through
     * unchanged.
     */
    @Override
    public boolean resolveFlag(boolean defaultValue, String group, String key) {
        return super.resolveFlag(defaultValue, group, key);
    }

    public void updateState(HostState state) {
    }

    public boolean isDarkMode() {
        return false;
    }

    public boolean isVideoSupported() {
        return false;
    }

    public boolean isRecordEnabled() {
        return false;
    }

    public void configureWebView(WebView webView) {
    }

    public boolean registerHandler(@NonNull BaseHostProxy.ActionHandler handler) {
        return false;
    }

    @Nullable
    public ItemEntity getItem(int index) {
        return null;
    }

    public boolean isShareEnabled() {
        return true;
    }

    public boolean isStrictMode() {
        return false;
    }

    /**
     * Unlike the other factory methods here, builds a real NestWebView on the given context on
     * each call; nothing is cached.
     */
    public NestWebView createNestWebView(Context context) {
        return new NestWebView(context);
    }

    /**
     * The action service is optional; with none registered, the action is reported as not handled.
     */
    @Override
    public boolean handleAction(Activity activity, HostAction action) {
        if (serviceLocator.getActionService() != null) {
            return serviceLocator.getActionService().handleAction(activity, action);
        }
        return false;
    }

    @Override
    public boolean openScheme(Activity activity, int requestCode, String scheme) {
        return serviceLocator.getActivityService().openScheme(activity, requestCode, scheme);
    }

    @Override
    public boolean openUrl(@Nullable Context context, String url) {
        return serviceLocator.getActivityService().openUrl(context, url);
    }

    @Override
    public boolean startPage(Context context, String page) {
        return serviceLocator.getActivityService().startPage(context, page);
    }

    /**
     * Holder for lazy creation: the instance is built only when getInstance first touches this
     * class, not when HostServiceProxy itself loads.
     */
    static class InstanceHolder {
        static HostServiceProxy INSTANCE = new HostServiceProxy();
    }

}
