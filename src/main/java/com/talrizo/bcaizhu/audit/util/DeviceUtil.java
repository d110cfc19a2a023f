/*
 * Collects static helpers used across the app. They read device identifiers that DeviceInfo caches
 * (device id, IMEI, MAC, user agent, version code, root check), fit bitmaps to the screen, theme
 * the status bar through StatusBarUtil and format small values. adjustBitmapToScreen routes a
 * bitmap through the private scale and crop helpers below. getDeviceId2 tries several identifier
 * sources in turn and writes the chosen one to PrefsStore. The photo path fields are computed once
 * at class load from MyApplication.getContext(), so that context must exist before any member of
 * this class is first used.
 */
package com.talrizo.bcaizhu.audit.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ImageLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceUtil {
    private static final String tagValue = "\u36ca";
    public static String appDirName = "haowangzhi";
    /**
     * Built from the app-specific external files directory "photoeditor" and ends with a
     * separator, so names can be appended directly.
     */
    public static final String photoDir = String.valueOf(MyApplication.getContext().getExternalFilesDir("photoeditor")) + File.separator;
    private static final String photoRootDir = photoDir + appDirName + File.separator;
    //设置status颜色及格式
    public static void setStatusBarTheme(Activity activity, boolean lightStatusBar) {
        // Below Lollipop nothing happens. StatusBarUtil.setStatusBar acts only from API 23, so on
        // API 21 and 22 this call has no visible effect either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both branches pass true and so request dark icons. Only the bar color differs:
            // transparent for a light bar, WallpaperUtils.themeColor otherwise.
            if (lightStatusBar) {
                StatusBarUtil.setStatusBar(activity, Color.TRANSPARENT, true);
            } else {
                StatusBarUtil.setStatusBar(activity, WallpaperUtils.themeColor, true);
            }
        }
    }

    /**
     * 返回一张适配屏幕的图片
     */
    public static Bitmap adjustBitmapToScreen(Context context, Bitmap bitmapSrc) {
        // The context must be an Activity or the cast throws. The target size is the metrics of
        // that activity's default display.
        Activity activity = (Activity) context;
        int widthTarget = getDisplayMetrics2(activity).widthPixels;
        int heightTarget = getDisplayMetrics2(activity).heightPixels;
        Bitmap scaleImg;

        int widthBitmap = bitmapSrc.getWidth();
        int heightBitmap = bitmapSrc.getHeight();

        if (widthBitmap >= widthTarget && heightBitmap >= heightTarget) {

            // When the image is at least screen-sized on both axes, it is stretched without
            // cropping or keeping its aspect ratio. For example, 1200x2400 on a 1080x1920 screen
            // becomes 1080 by 1920 plus the navigation bar height.
            return scaleBitmap(context, bitmapSrc, widthTarget, heightTarget + getNavigationBarHeight(context));

        } else if (widthBitmap >= widthTarget && heightBitmap < heightTarget) {

            //按目标高度缩放,再居中裁剪
            scaleImg = scaleToHeight(widthBitmap, heightBitmap, widthTarget, heightTarget, bitmapSrc);

        } else if (widthBitmap < widthTarget && heightBitmap >= heightTarget) {

            //按目标宽度缩放,再居中裁剪
            scaleImg = scaleToWidth(widthBitmap, heightBitmap, widthTarget, heightTarget, bitmapSrc);

        } else {

            //宽度和高度都小于所需的,适应屏幕全屏显示
            scaleImg = scaleBitmapFit(widthBitmap, heightBitmap, widthTarget, heightTarget, bitmapSrc);

            // The enlarged bitmap goes back through this method so the branches above classify it
            // again. For example, 540x960 on 1080x1920 is scaled by min(2.0, 2.0) to 1080x1920 and
            // then takes the first branch.
            return adjustBitmapToScreen(context, scaleImg);   //继续循环
        }

        // Only the two cases with one short side reach this line. Their scaling leaves the bitmap
        // at least screen-sized on both axes, so the centered crop stays in bounds. For example,
        // 1200x1000 scales to 2304x1920 and is cropped from x=612, y=0.
        return cropBitmapCenter(scaleImg.getWidth(), scaleImg.getHeight(), widthTarget, heightTarget, scaleImg);
    }

    /**
     * 高度缩放至目标高度,宽度等比变换
     */
    private static Bitmap scaleToHeight(int widthBitmap, int heightBitmap, int widthTarget, int heightTarget, Bitmap bitmap) {
        // The factor is heightTarget / heightBitmap and the new width is truncated to an int. For
        // example, 1200x1000 scaled to height 1920 uses 1.92 and gives 2304x1920.
        return Bitmap.createScaledBitmap(bitmap, (int) (widthBitmap * (heightTarget * 1.0 / heightBitmap)), heightTarget, false); //缩放图片
    }

    /**
     * 宽度缩放至目标宽度,高度等比变换
     */
    private static Bitmap scaleToWidth(int widthBitmap, int heightBitmap, int widthTarget, int heightTarget, Bitmap bitmap) {
        // The factor is widthTarget / widthBitmap. For example, 800x2400 scaled to width 1080 uses
        // 1.35 and gives 1080x3240, which the caller then crops from y=660.
        return Bitmap.createScaledBitmap(bitmap, widthTarget, (int) (heightBitmap * (widthTarget * 1.0 / widthBitmap)), false);  //调整至宽等于目标宽
    }

    /**
     * 按比例配置
     */
    private static Bitmap scaleBitmapFit(int widthBitmap, int heightBitmap, int widthTarget, int heightTarget, Bitmap bitmap) {
        //适应屏幕全屏显示
        double proportionWidth = widthTarget * 1.0 / widthBitmap;
        double proportionHeight = heightTarget * 1.0 / heightBitmap;
        // The smaller factor keeps the whole image inside the target, so one side reaches the
        // target up to int truncation and the other stays at or below it. For example, 540x1200
        // into 1080x1920 gives factors 2.0 and 1.6, and 1.6 produces 864x1920.
        double proportion = Math.min(proportionWidth, proportionHeight);
        return Bitmap.createScaledBitmap(bitmap, (int) (widthBitmap * proportion), (int) (heightBitmap * proportion), false);
    }

    /**
     * 裁切
     */
    private static Bitmap cropBitmapCenter(int widthBitmap, int heightBitmap, int widthTarget, int heightTarget, Bitmap bitmap) {
        // Each offset is half the surplus on its axis, so the crop is centered. createBitmap needs
        // the source to be at least the target size on both axes.
        return Bitmap.createBitmap(bitmap, (widthBitmap - widthTarget) / 2, (heightBitmap - heightTarget) / 2, widthTarget, heightTarget);
    }

    /**
     * 获取图片sd卡保存路径
     */
    public static String getPhotoDir() {
        // Example result: <photoDir>haowangzhi/com.talrizo.bcaizhu/photo/. The directory is created
        // on demand, and the mkdirs result is not checked.
        String photoDir = photoRootDir + "com.talrizo.bcaizhu" + File.separator + "photo" + File.separator;
        File dir = new File(photoDir);
        if (!dir.exists()) {
            boolean result = dir.mkdirs();
        }
        return photoDir;
    }

    /**
     * 获取应用的UMENG_CHANNEL(友盟渠道号)
     */
    public static String getUmengChannel(Context context) {
        // Stays "" when the lookup throws, which includes a manifest with no meta-data bundle. A
        // bundle that lacks the key makes getString return null.
        String channel = "";
        try {
            ApplicationInfo orderInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = orderInfo.metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channel;
    }
    public static void loadImage(Context context, String url, ImageView imageView) {
        // An empty url shows the default image as both the content and the placeholder; any other
        // url is loaded through ImageLoader.loadRoundUrl.
        if (url.isEmpty()) {
            ImageLoader.loadResourceWithPlaceholder(context, imageView, R.drawable.default_image, R.drawable.default_image);
        } else {
            ImageLoader.loadRoundUrl(context, imageView, url);
        }
    }
    /**
     * 缩放bitmap
     */
    public static Bitmap scaleBitmap(Context context, Bitmap bitmapOld, int newWidth, int newHeight) {
        Bitmap bm = bitmapOld;
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Each axis is scaled independently, so the aspect ratio is not kept. For example,
        // 1000x2000 to 1080x2100 uses factors 1.08 and 1.05, and the true flag filters the result
        // while scaling.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * 延时让输入框获取焦点并弹出键盘
     */
    public static void showKeyboardDelayed(final Activity activity, final EditText editText) {
        try {

            // The one-shot Timer runs the task after 300 ms on its own thread. The focus and
            // keyboard calls are posted to the UI thread because views must be touched there, and
            // timer.cancel ends the Timer thread once it has fired.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            timer.cancel();
                            editText.setFocusable(true);
                            editText.setFocusableInTouchMode(true);
                            editText.requestFocus();
                            InputMethodManager inputManager = SystemServices.getInputMethodManager();
                            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                }
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断设备是否已经root
     */
    public static boolean isRooted() {

        // The two su locations are checked in order. A path counts only if the file exists and
        // hasSuBinary finds an execute or setuid bit, so a plain non-executable su file does not
        // count as root.
        String suPath = "/system/bin/su";
        try {
            File su = new File(suPath);
            if (su.exists() && hasSuBinary(suPath))
                return true;
            else {
                suPath = "/system/xbin/su";
                su = new File(suPath);
                if (su.exists() && hasSuBinary(suPath))
                    return true;
                else
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private static String getWlanMacAddress() {
        try {
            // Only the interface named wlan0 (ignoring case) is examined. When no such interface
            // exists, or it has no hardware address, the method returns "".
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, then the trailing
                    // colon is removed. For example, bytes 0x0A, 0x1B, 0x2C give "0A:1B:2C".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return !TextUtils.isEmpty(res1.toString()) ? res1.toString() : "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("MissingPermission")
    private static String getWifiMacAddress() {
        try {
            String wifi_mac_address = "";
            WifiManager wifi = SystemServices.getWifiManager();
            WifiInfo info = wifi.getConnectionInfo();
            // A null or empty MAC from WifiInfo and any exception from the lookup all produce "".
            wifi_mac_address = !TextUtils.isEmpty(info.getMacAddress()) ? info.getMacAddress() : "";
            return wifi_mac_address;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * 取得版本号
     */
    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup fails.
        int versionCode = 0;
        String packageName = context.getPackageName();
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 根据包名取得应用名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // labelRes is the string resource id of the application label. The method returns null
            // when the package lookup fails.
            int name = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 打开应用设置
     */
    public static void openAppSettings(Activity activity, int requestCode) {
        // Opens the system details page for this app. The requestCode comes back to the activity's
        // onActivityResult, and any failure to start is absorbed by ActivityUtil.
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        ActivityUtil.startActivityForResult(activity, localIntent, requestCode);
    }

    /**
     * 用 ls -l 检查文件权限位,判断su文件是否可执行
     */
    private static boolean hasSuBinary(final String filepath) {
        Process process = null;
        try {
            // Lists the file and reads only the first line of output. In a mode string such as
            // "-rwsr-xr-x", index 3 is the owner execute position; 's' (setuid and executable) or
            // 'x' returns true.
            process = Runtime.getRuntime().exec("ls -l " + filepath);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            if (line != null && line.length() >= 4) {

                char flag = line.charAt(3);

                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Runs on every path, including the early true return, so the ls process is always
                // destroyed.
                process.destroy();
            }
        }
        return false;
    }

    /**
     * 获取浏览器头内容
     */
    public static String getUserAgent(Context context) {
        String userAgent = "";
        // WebSettings.getDefaultUserAgent exists from API 17. Before that level, or if the call
        // throws, the JVM http.agent property is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String getMacAddress2() {
        // Before Android M the MAC comes from the Wi-Fi service; from M onward it is read from the
        // wlan0 network interface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getWifiMacAddress();
        } else {
            return getWlanMacAddress();
        }
    }

    /**
     * 取得设备id
     */
    public static String getDeviceId2() {
        // A stored id wins. Otherwise the sources are tried in order: the telephony device id, the
        // MAC address, the Android id, then WallpaperUtils.getSessionId. Each source sits in its
        // own try, so a failing source simply passes on to the next.
        String deviceId = PrefsStore.getDeviceUuid();
        if (!TextUtils.isEmpty(deviceId)) return deviceId;
        try {
            deviceId = SystemServices.getTelephonyManager().getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TextUtils.isEmpty(deviceId))
                deviceId = getMacAddress2();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TextUtils.isEmpty(deviceId))
                deviceId = CommonUtil.getAndroidId(MyApplication.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = WallpaperUtils.getSessionId();
        }
        // The chosen id, including the session-id fallback, is written back so the check at the
        // top can return it on later calls.
        PrefsStore.setDeviceUuid(deviceId);
        return deviceId;
    }

    public static DisplayMetrics getDisplayMetrics2(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        return displayMetrics;
    }

    /**
     * 取得deviceid
     */
    @SuppressLint("MissingPermission")
    public static String getImei() {
        String imei = "";
        try {
            imei = SystemServices.getTelephonyManager().getDeviceId();
            return !TextUtils.isEmpty(imei) ? imei : "";
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    /**
     * 取得手机屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // Both screen dimensions come from the default display metrics of the WindowManager
        // returned by SystemServices.
        WindowManager wm = SystemServices.getWindowManager(context);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 取得手机屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = SystemServices.getWindowManager(context);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 取得手机当前是否会连接网络
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = SystemServices.getConnectivityManager();
        // Wi-Fi counts while it is connected or still connecting, and mobile is checked only when
        // Wi-Fi does not count. An exception there, such as a null mobile NetworkInfo, is passed
        // to LogUtil.logMessage and leaves the result false.
        NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isConnected = wifiInfo != null && (wifiInfo.getState() == NetworkInfo.State.CONNECTED ||
                wifiInfo.getState() == NetworkInfo.State.CONNECTING);
        if (!isConnected) {
            try {
                isConnected = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                        connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTING;
            } catch (Exception ex) {
                LogUtil.logMessage(tagValue, ex.toString());
            }
        }
        return isConnected;
    }

    /**
     * 检查设备是否具有导航条并返回高度
     */
    public static int getNavigationBarHeight(Context context) {
        int realHeight = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            // getRealMetrics is called through reflection. The result is the full display height
            // minus the height reported without system decorations, for example 2340 - 2210 = 130;
            // any failure returns 0.
            Class<?> displayClass = Class.forName("android.view.Display");
            Method method = displayClass.getMethod("getRealMetrics", new Class[]{DisplayMetrics.class});
            method.invoke(d, realDisplayMetrics);
            realHeight = realDisplayMetrics.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realHeight;
    }

    /**
     * 将List<Integer>以逗号拼接成字符串
     */
    public static String joinIntegers(List<Integer> list) {
        String result = "";
        // For example, [1, 2, 3] gives "1,2,3", and a null or empty list gives "". The trailing
        // comma is cut once the loop ends.
        if (list != null && list.size() > 0) {
            for (Integer value : list) {
                result = result + value.intValue() + ",";
            }
            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    public static int dpToPx(int dp) {
        // Adds 0.5 in the direction of the sign before truncating, so the cast rounds half away
        // from zero. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px, and -10 dp gives
        // -28.
        return (int) (dp * MyApplication.appContext.getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }

    public static String formatDuration(String duration, boolean space) {
        String result;
        // A value that already contains a colon is returned unchanged. Anything else must parse as
        // milliseconds; the parse sits outside the try, so non-numeric input throws to the caller.
        if (duration.contains(":"))
            return duration;

        long d = Long.parseLong(duration);
        try {
            // Takes minutes within the hour and seconds within the minute, each padded to two
            // digits (x % 10 == x holds for 0..9). For example, 125000 ms gives "02:05", or "02 :
            // 05" with space. Hours are dropped, so 3725000 ms also gives "02:05".
            long ml = d % (1000 * 60 * 60) / (1000 * 60);
            if (ml % 10 == ml)
                result = "0" + ml;
            else
                result = ml + "";
            long sl = d % (1000 * 60) / 1000;
            if (sl % 10 == sl)
                result += ":" + "0" + sl;
            else
                result += ":" + sl;
            if (space)
                return result.replace(":", " : ");
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "03:00";
    }

    //返回包名末段与版本号组成的标记
    public static String getVersionTag(Activity activity) {
        int versionCode = 0;
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
        }
        String pname = WallpaperUtils.packageName;
        // versionCode stays 0 if the lookup fails. The tag uses the text after the last dot of
        // WallpaperUtils.packageName, so "a.b.c" with version 12 gives ";c 12".
        pname = pname.substring(pname.lastIndexOf(".") + 1);
        return ";" + pname + " " + versionCode;
    }

    /**
     * 根据路径或uri获取文件名
     */
    public static String getFileName(String url) {
        String fileName = url;
        try {
            // A url ending in .mp4 keeps its last path segment, so "a/b/clip.mp4" gives
            // "clip.mp4". Any other url is named by Md5Utils.md5 of the url plus ".jpg", and if
            // that throws the url itself is returned.
            if (url.endsWith(".mp4"))
                fileName = url.substring(url.lastIndexOf("/") + 1);
            else
                fileName = Md5Utils.md5(url) + ".jpg";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return fileName;
    }
}
