/*
 * Static entry points the host calls to open a mini-app schema, register so-install callbacks,
 * check whether the native libraries are usable, wipe mini-app processes and storage, and preload
 * a process. isSoReady depends on readSoCropFlag, which reads a SO_CROP build flag by reflection.
 * When cropping is off, the libraries count as bundled and always ready; otherwise SoUtils
 * decides. preloadProcess checks that readiness first, so no empty process starts before the
 * libraries exist.
 */
package com.bytedance.bdp.bdpplatform.appbrand;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.bdp.DebugLog;
import com.bytedance.bdp.ProcessManager;
import com.bytedance.bdp.bdpbase.util.ToastUtil;
import com.bytedance.bdp.bdpplatform.BdpPlatform;
import com.bytedance.bdp.bdpplatform.so.InstallStatusCallback;
import com.bytedance.bdp.bdpplatform.so.InstallStatusManager;
import com.bytedance.bdp.bdpplatform.so.SoUtils;
import com.tt.miniapp.storage.StorageManagerImpl;
import com.tt.miniapphost.AppBrandManagers;
import com.tt.miniapphost.AppbrandSupport;

import java.lang.reflect.Field;

public class AppbrandHelper {

    /**
     * 打开小程序
     */
    public static void openSchema(Activity context, String schema) {
        // A null activity or an empty schema is dropped silently, with no toast and no log.
        if (context == null || TextUtils.isEmpty(schema)) {
            return;
        }
        // Runtime permission checks exist only from API 23 (M), so only newer devices can be
        // stopped here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // The launch is abandoned, not deferred: the toast asks for the storage permission,
            // and openSchema must be called again once it is granted.
            ToastUtil.makeText(context, "请申请[WRITE_EXTERNAL_STORAGE]权限", Toast.LENGTH_LONG).show();
            return;
        }
        DebugLog.log("", "小程序打开Schema：" + schema);
        AppbrandSupport.inst().openAppbrand(schema);
    }

    /**
     * 注册安装回调
     */
    public static void registerInstallCallback(InstallStatusCallback callback) {
        // A null callback is ignored, so the manager never receives null.
        if (callback == null) {
            return;
        }

        InstallStatusManager.getInstance().addCallback(callback);
    }

    public static boolean isSoReady() {
        // With cropping off, the libraries ship inside the package, so there is no download state
        // to check.
        if (!readSoCropFlag()) {
            return true;
        }
        return SoUtils.isSoReady(BdpPlatform.getInstance().getContext());
    }

    /**
     * 清除数据
     */
    public static void clearAllData() {
        try {
            // Each manager is cast only when it is the expected implementation, and any other kind
            // is skipped. Processes are killed before storage is cleared.
            if (AppBrandManagers.getProcessManager() instanceof ProcessManager) {
                ((ProcessManager) AppBrandManagers.getProcessManager()).killAllProcess();
            }
            if (AppBrandManagers.getStorageManager() instanceof StorageManagerImpl) {
                ((StorageManagerImpl) AppBrandManagers.getStorageManager()).cleanAllMiniAppStorage();
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the caller never learns of a failure. An exception
            // while killing processes also skips the storage cleanup.
            e.printStackTrace();
        }
    }

    /**
     * 读取 SO 裁剪的标记，兼容外部宿主
     * @return  true: 开启SO 裁剪模式 false:关闭SO 裁剪
     */
    public static boolean readSoCropFlag() {
        try {
            // The first lookup reads the static SO_CROP field through an instance created by
            // newInstance.
            Class<?> clazz = Class.forName("com.bytedance.miniapp.BuildConfig");
            Object obj = clazz.newInstance();
            Field field = obj.getClass().getDeclaredField("SO_CROP");

            return (Boolean) field.get(obj);

        } catch (IllegalAccessException | InstantiationException | ClassNotFoundException | NoSuchFieldException e) {
            // Any of the four reflection failures falls through to the second BuildConfig class.
            DebugLog.log("AppbrandHelper", "未找到 com.bytedance.miniapp.BuildConfig 类");
            DebugLog.log("AppbrandHelper", "外部宿主不应该走到此处逻辑");
            try {
                Class<?> clazz = Class.forName("com.bytedance.pangolin.BuildConfig");
                Object obj = clazz.newInstance();
                Field field = obj.getClass().getDeclaredField("SO_CROP");

                return (Boolean) field.get(obj);

            } catch (IllegalAccessException | InstantiationException | ClassNotFoundException | NoSuchFieldException ee) {
                DebugLog.log("AppbrandHelper", "未找到 com.bytedance.pangolin.BuildConfig 类");
                // When neither class nor field is found, cropping counts as off, so isSoReady
                // reports true.
                return false;
            }
        }
    }

    public static void preloadProcess() {
        // Without ready libraries, the call returns and no process is preloaded.
        if (!isSoReady()) {
            return;
        }
        AppBrandManagers.getProcessManager().preloadEmptyProcess(true);
    }
}
