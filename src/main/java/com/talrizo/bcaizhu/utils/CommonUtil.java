/*
 * Static helpers used across the app: launching activities without crashing, unit, date and number
 * conversion, network and install checks, device identification, hashing, root detection and a
 * RecyclerView spacing decoration. The identifier methods chain fallbacks. getDeviceUniqueId and
 * getOrCreateDeviceId first read the id persisted through ConfigPrefs, then try the telephony
 * device id, the MAC address cached by getStoredDeviceId and getAndroidId, and save what they end
 * with. getImei and getAndroidId memoize into the public static fields, so each lookup runs once
 * per process unless those fields are reset. Most methods catch their own exceptions and fall back
 * to empty strings, zero or false instead of throwing.
 */
package com.talrizo.bcaizhu.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class CommonUtil {
    /**
     * Memo for getAndroidId. Null means not yet looked up, and an empty string is cached when the
     * lookup fails so it is not retried.
     */
    public static String androidId;
    /**
     * Memo for getImei with the same rule: null until the first call, then the found value or an
     * empty string.
     */
    public static String imei;

    /**
     * Any launch failure, such as no activity matching the intent, is logged and swallowed, so
     * callers cannot tell whether the activity started.
     */
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            StubLogger.logMessage("TAG", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Same swallow-and-log behaviour as startActivity, for launches that expect a request code
     * back.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            StubLogger.logMessage("TAG", e.toString());
            e.printStackTrace();
        }
    }

    public static int dipToPx(int dip) {
        // Rounds half away from zero by adding plus or minus 0.5 before the int cast truncates.
        // Density 1.5 and dip 5 give 7.5 + 0.5 = 8.0, so 8. Density 1.5 and dip -3 give -4.5 - 0.5
        // = -5.0, so -5.
        return (int)((float)dip * MyApplication.getContext().getResources().getDisplayMetrics().density + (float)(dip >= 0 ? 1 : -1) * 0.5F);
    }


    /**
     * Shows a fixed retry-later message and hands the exception to the analytics SDK's error
     * reporting, without rethrowing.
     */
    public static void showErrorToast(Exception e) {
        Toast.makeText(MyApplication.getContext(), "操作失败，请稍后重试", Toast.LENGTH_LONG).show();
        MobclickAgent.reportError(MyApplication.getContext(),e);
    }

    public static boolean isWeChatUsable(int way, Context context) {
        // A way value of 3 skips the install check entirely; otherwise the result comes from the
        // WeChat branch of isAppInstalled.
        return way == 3 || isAppInstalled(context, "com.tencent.mm");
    }

    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean flag = null;

        try {
            // getNetworkInfo can return null for an absent network type; the resulting exception
            // is swallowed and the mobile check below runs instead.
            NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if(wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
                flag = true;
            }
        } catch (Exception ignored) {
            ;
        }

        if(flag == null) {
            try {
                NetworkInfo.State mobileState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                if(mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING) {
                    flag = false;
                }
            } catch (Exception ignored) {
                ;
            }
        }


        return flag;
    }


    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Wi-Fi counts as available while connected or connecting, and only when it is neither is
        // the mobile network consulted. A missing Wi-Fi NetworkInfo is handled by the null check,
        // while a missing mobile one throws inside the try and leaves the result false. The
        // ConnectivityManager comes from NetworkUtil, so the context argument is not read.
        boolean flag = true;
        ConnectivityManager cm = NetworkUtil.getConnectivityManager();
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifiState = wifiInfo != null ? wifiInfo.getState() : null;

        if(wifiState != NetworkInfo.State.CONNECTED && wifiState != NetworkInfo.State.CONNECTING) {
            flag = false;
        }

        if(!flag) {
            try {
                NetworkInfo.State mobileState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                if(mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING) {
                    flag = true;
                }
            } catch (Exception ignored) {
                ;
            }
        }

        return flag;
    }


    /**
     * Picks the API by platform level: the public getImei on API 26+, the same method by
     * reflection on API 21–25, and getDeviceId otherwise or when reflection yields null. Any
     * Throwable, including a permission SecurityException, is swallowed, and the method then
     * returns what it had or an empty string.
     */
    @SuppressLint({"MissingPermission"})
    public static String readImei() {
        String imei = null;

        try {
            TelephonyManager TelephonyMgr = (TelephonyManager)MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            if(Build.VERSION.SDK_INT >= 26) {
                return TelephonyMgr.getImei();
            } else {
                if(Build.VERSION.SDK_INT >= 21) {
                    try {
                        // Reflection lets this branch reach getImei where it is not public API. A
                        // lookup or invoke failure falls through to getDeviceId.
                        Method getImeiMethod = TelephonyMgr.getClass().getDeclaredMethod("getImei");
                        getImeiMethod.setAccessible(true);
                        imei = (String)getImeiMethod.invoke(TelephonyMgr);
                        if(imei != null) {
                            return imei;
                        }
                    } catch (Exception ignored) {
                        ;
                    }
                }

                imei = TelephonyMgr.getDeviceId();
                // A legacy id that is null or not exactly 15 characters, for example 14, becomes
                // an empty string.
                if(imei == null || imei.length() != 15) {
                    return "";
                }
            }
        } catch (Throwable ignored) {
            ;
        }

        return imei != null?imei:"";
    }

    /**
     * 获取缓存的IMEI，单卡/双卡都取不到时为空串
     */
    public static String getImei(Context context) {
        // Tries readImei first, then the TelephonyInfo helper: SIM 1, and on dual-SIM devices SIM
        // 2 when SIM 1 is empty. Every failure path leaves an empty string, which is cached so
        // later calls return at once.
        if (imei == null) {
            try {
                if (TextUtils.isEmpty(imei = readImei())) {
                    TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(context);
                    if (telephonyInfo.isDualSim()) {
                        if (TextUtils.isEmpty(imei = telephonyInfo.getImeiSim1())) {
                            imei = telephonyInfo.getImeiSim2();
                        }
                    } else {
                        imei = telephonyInfo.getImeiSim1();
                    }
                }
            } catch (Throwable e) {
            }
            if (TextUtils.isEmpty(imei))
                imei = "";
        }
        return imei;
    }

    // 获取设备ID
    public static String getDeviceUniqueId() {
        // A non-empty id already saved in ConfigPrefs ends the search. Each later source is tried
        // only while the result is still empty, in the order telephony device id, stored MAC
        // address, Android ID. Whatever the chain ends with, including an empty string, is passed
        // to ConfigPrefs.saveDeviceId.
        String deviceUniqueId = ConfigPrefs.getDeviceId();
        if (!TextUtils.isEmpty(deviceUniqueId)) {
            return deviceUniqueId;
        }

        try {
            deviceUniqueId = NetworkUtil.getTelephonyManager().getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (TextUtils.isEmpty(deviceUniqueId)) {
                deviceUniqueId = getStoredDeviceId(MyApplication.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (TextUtils.isEmpty(deviceUniqueId)) {
                deviceUniqueId = getAndroidId(MyApplication.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ConfigPrefs.saveDeviceId(deviceUniqueId);

        return deviceUniqueId;
    }

    // 获取设备ID，都取不到时生成一个
    public static String getOrCreateDeviceId() {
        // Same fallback chain as getDeviceUniqueId, plus DeviceIdGenerator.generate as a final
        // step, so an id is produced even when every hardware source comes back empty.
        String deviceUniqueId = ConfigPrefs.getDeviceId();
        if (!TextUtils.isEmpty(deviceUniqueId)) {
            return deviceUniqueId;
        }

        try {
            deviceUniqueId = NetworkUtil.getTelephonyManager().getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (TextUtils.isEmpty(deviceUniqueId)) {
                deviceUniqueId = getStoredDeviceId(MyApplication.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (TextUtils.isEmpty(deviceUniqueId)) {
                deviceUniqueId = getAndroidId(MyApplication.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(deviceUniqueId)) {
            deviceUniqueId = DeviceIdGenerator.generate();
        }

        ConfigPrefs.saveDeviceId(deviceUniqueId);

        return deviceUniqueId;
    }


    /**
     * 获取缓存的设备ID，如MAC地址
     */
    public static String getStoredDeviceId(Context context) {
        // Returns the MAC address cached in a private SharedPreferences file and reads the
        // hardware only when nothing is stored yet. The preference key is decrypted at run time by
        // CryptoHelper. Only non-empty addresses are written back, so a failed read is retried on
        // the next call. On any Throwable the method returns whatever it had read so far.
        String deviceMacAddress = "";
        try {
            SharedPreferences sp = context.getSharedPreferences("xsbusisdk_common", 0);
            String uuidPrefsKey = CryptoHelper.decryptAes("7WtGipdZEsf4ocWP/rqW4Q", "key_abu");
            deviceMacAddress = sp.getString(uuidPrefsKey, null);
            if (deviceMacAddress != null) {
                return deviceMacAddress;
            }
            // Below API 23 the WifiManager connection info supplies the address; from API 23 on,
            // the wlan0 interface is read directly.
            deviceMacAddress = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? getWifiMacAddress(context) : getWlanMacAddress();

            if (!TextUtils.isEmpty(deviceMacAddress)) {
                // commit writes synchronously, so the value is on disk before the method returns.
                sp.edit().putString(uuidPrefsKey, deviceMacAddress).commit();
            }

            return deviceMacAddress;
        } catch (Throwable e) {
            return deviceMacAddress;
        }
    }

    /**
     * 获取ANDROID_ID
     */
    public static String getAndroidId(Context context) {
        // Reads the "android_id" key through Settings.System. Failures and empty results are both
        // cached as an empty string in the static field.
        if (androidId == null) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(androidId))
                androidId = "";
        }
        return androidId;
    }

    /**
     * Any exception, such as a missing Wi-Fi service or connection info, is printed and yields an
     * empty string.
     */
    @SuppressLint("MissingPermission")
    private static String getWifiMacAddress(Context context) {
        String macAddress = "";
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            macAddress = !TextUtils.isEmpty(wm.getConnectionInfo().getMacAddress()) ? wm.getConnectionInfo().getMacAddress() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * 获取设备的WLAN MAC地址
     */
    private static String getWlanMacAddress() {
        // Scans the network interfaces for the first one named wlan0, ignoring case, and formats
        // its hardware address as colon-separated uppercase hex. Any other outcome gives an empty
        // string.
        String macAddress = "";
        try {
            for (Iterator<NetworkInterface> iter = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator(); iter
                    .hasNext(); ) {
                NetworkInterface intf = iter.next();
                if (!intf.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "";
                }

                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    // %02X on a Byte formats the unsigned value, so bytes {0x0A, -1} build
                    // "0A:FF:". The trailing colon is removed below, giving "0A:FF".
                    buf.append(String.format("%02X:", aMac));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }

                macAddress = buf.toString();
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(macAddress))
            return macAddress;

        return "";
    }


    //获取返回格式的当前时间
    public static String getNowTime() {
        // Uses the default time zone and locale, and builds a new formatter on each call rather
        // than sharing one between calls.
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String dateString = simpleDateFormat.format(new Date(currentTime));
        return  dateString;
    }

    /**
     * Treats day as a yyyyMMdd integer and returns the date offset - 1 days later in the same
     * form. Offset 1 returns the same day and offset 2 the next day, with month and year rollover
     * coming from the millisecond arithmetic. An unparsable day returns today's date from
     * getTodayInt.
     */
    public static int getDayOffsetDate(int day,int offset){
        String dString =  String.valueOf(day);  //你给定的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			Date date ;
    try {
       date = sdf.parse(dString);
       date.setTime(date.getTime()+(offset-1)*(24*60*60*1000L));

       String  deta = sdf.format(date);
        return     toInt(sdf.format(date));
    } catch (ParseException e) {
    }
    return toInt(getTodayInt());
    }

    /**
     * 统计应用内按钮行为
     */
    public static void reportEvent(String eventId) {

        // Skips reporting when the application context is not yet available, since the analytics
        // call needs one.
        if (MyApplication.getContext() == null) {
            return;
        }
        MobclickAgent.onEvent(MyApplication.getContext(), eventId);
    }

    /**
     * Today's date as a yyyyMMdd integer in the default time zone; eight digits fit in an int.
     */
    public static int getTodayInt(){
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateNowStr = sdf.format(d);
        return     toInt(dateNowStr);
    }

    /**
     * 获取服务协议/隐私政策页面URL
     */
    public static String getPageUrl(Context context, int type) {
        // Type 1 selects the privacy-policy URL, and any other type the user-agreement URL. For
        // the one channel name checked below, the ".sff.html" suffix is rewritten to that
        // channel's page name.
        String channel = DeviceUtil.getUmengChannel(context);
        // 默认服务协议/隐私
        String url = "";
        if (type == 1) {
            url += ApiConstants.privacyUrl;
        } else {
            url += ApiConstants.userAgreementUrl;
        }

        // vivo 渠道使用 vivo 版页面
        if (channel.equals("vivo")) {
            url = url.replaceAll(".sff.html", ".sff.vivo.html");
        }
        return url;
    }


    /**
     * 将String转换成long
     * @param str 要转换的String
     */
    public static long toLong(Object str) {
        try {
            // Parses through double so decimal strings work, then DecimalFormat("0") rounds
            // half-even to a whole number. "2.5" gives 2, "3.5" gives 4 and "7.8" gives 8. Null,
            // non-numeric or out-of-range input returns 0.
            return Long.parseLong(new DecimalFormat("0").format(Double.parseDouble(str.toString())));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将String转换为int类型
     * @param str 要转换的String
     */
    public static int toInt(Object str) {
        // Same path as toLong but with int range. "2.5" gives 2 and "3.7" gives 4. Anything above
        // Integer.MAX_VALUE makes parseInt throw, and null or non-numeric input also returns 0.
        try {
            return Integer.parseInt((new DecimalFormat("0")).format(Double.parseDouble(str.toString())));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes as 32 lowercase hex characters.
     */
    public static String md5(String text) {
        MessageDigest msgDigest = null;

        try {
            msgDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {

        }
        ;

        byte[] encText = msgDigest.digest(text.getBytes(StandardCharsets.UTF_8));


        StringBuffer result = new StringBuffer(encText.length * 2);
        for (int i = 0; i < encText.length; i++) {
            // Single-digit hex values get a leading zero so every byte takes two characters: byte
            // 0x05 becomes "05", not "5".
            if (Integer.toHexString(0xFF & encText[i]).length() == 1) {
                result.append("0").append(Integer.toHexString(0xFF & encText[i]));
            } else {
                result.append(Integer.toHexString(0xFF & encText[i]));
            }
        }
        return result.toString();
    }


    /**
     * Takes the WebView user agent, falling back to the http.agent system property when building a
     * WebView throws or the API is below 17.
     */
    public static String getUserAgent(Context context) {
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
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

    //根据时间字符串算出距过期时间（后10分钟）的毫秒差
    public static long getExpiryDiffMillis(String strTime) {
        // Treats strTime as a start time that expires ten minutes later and returns the
        // milliseconds left until then. A time 4 minutes ago gives 6 × 60 000 = 360 000, and zero
        // or less means it has already expired. Parsing uses the default time zone, matching
        // getNowTime.
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = simpleDateFormat.parse(strTime);
        } catch (ParseException e) {
        }
        long expiryTimeInMillis = date.getTime() + 10*60*1000;

        long nowTimeInMillis = new Date().getTime();


        long diffMillis = expiryTimeInMillis - nowTimeInMillis;
        String tipdd = "strToDiffSec: " + getNowTime();

        return diffMillis;
    }


    //检查是否安装微信
    public static boolean checkWeChatInstalled(int way, Context context) {
        // Same test as isWeChatUsable, but shows a short "not installed" toast through ToastUtil
        // when it fails.
        if (way == 3 || isAppInstalled(context, "com.tencent.mm")) {
            return true;
        }
        ToastUtil.showShortToast(context, "微信未安装");
        return false;
    }

 //   检查应用是否安装，微信通过SDK判断
    public static boolean isAppInstalled(Context context, String packageName) {
        // WeChat is detected through its SDK using the app id from resources. If that throws,
        // WeChat goes through the same generic path as other packages. On that path, a true result
        // from AdEventReporter.isBlacklisted returns false without scanning; otherwise the
        // installed package list is searched for an exact name match.
        try {
            if ("com.tencent.mm".equals(packageName)) {

                String appid = context.getResources().getString(R.string.wechat_appid);
                IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
                return api.isWXAppInstalled();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AdEventReporter.isBlacklisted(MyApplication.getContext())) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> pinfo = pm.getInstalledPackages(0);
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (packageName.equals(pn)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断Activity是否已不可用
     */
    public static boolean isActivityGone(Activity activity) {
        // A null or finishing activity counts as gone, and on API 17+ so does a destroyed one,
        // because isDestroyed exists only from API 17.
        return (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()));
    }

    public static Long parseDateToMillis(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = simpleDateFormat.parse(time);

        } catch (ParseException e) {

        }
        return  date.getTime();

    }

    /**
     * 是否可执行
     * @param path 路径
     * @return 是否可执行
     */
    private static boolean isExecutable(String path) {
        // Runs "ls -l" on the path and checks the fourth character of the first output line. That
        // is the owner execute slot in a mode string such as "-rwsr-xr-x", where 's' or 'x' counts
        // as executable. The process is destroyed in finally whether or not the read succeeded.
        Process p = null;
        try {
            String cmd = "ls -l " + path;
            p = Runtime.getRuntime().exec(cmd);
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String str = in.readLine();
            if (str != null && str.length() >= 4) {
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
                p = null;
            }
        }
        return false;
    }

    /**
     * 判断设备是否被ROOT
     */
    public static boolean isDeviceRooted() {
        // Reports root only when a su binary exists and is executable at /system/bin/su, or
        // failing that at /system/xbin/su; no other location is checked.
        try {
            File file = new File("/system/bin/su");
            if (file.exists() && isExecutable("/system/bin/su")) {
                return true;
            } else {
                file = new File("/system/xbin/su");
                if (file.exists() && isExecutable("/system/xbin/su")) {
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * Left and right spacing between items. Each item gets space on its left except the first, and
     * only the last also gets space on its right. With space 10 and three items, the left/right
     * offsets are 0/0, 10/0 and 10/10. An adapter must be set, since getAdapter() is dereferenced.
     */
    public static class SpacesItemDecoration extends  RecyclerView.ItemDecoration{
        private  final int space ;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left =  space  ;
            outRect.right = 0 ;

            if (parent.getChildPosition(view) == 0){
                outRect.left = 0 ;
            }
            parent.getAdapter().getItemCount();
            if (parent.getChildPosition(view) ==  parent.getAdapter().getItemCount() -1){
                outRect.right = space  ;
            }

        }
    }

    /**
     * Pads 0–9 with a leading zero, so 7 becomes "07". Negatives are not padded, so -5 stays "-5".
     */
    public static String twoDigits(int n) {
        return (n<10 ? "0"+n: ""+n);
    }

    //求分秒
    public static String formatDuration(int duration) {
        // Splits seconds into padded minutes and seconds: 125 gives "02:05". Minutes are not
        // capped at 59, so 3725 gives "62:05".
        int minutes = duration/ 60;
        int seconds = duration%60;
        return CommonUtil.twoDigits(minutes) + ":" + CommonUtil.twoDigits(seconds);
    }



    //去掉多余的小数点及后面多余的0
    public static String trimTrailingZeros(String number) {
        // Strings with no dot, or a dot at index 0, are returned unchanged. Otherwise trailing
        // zeros are removed, then a dot left at the end: "12.500" becomes "12.5", and "12.00"
        // becomes "12." and then "12". "100" has no dot and keeps its zeros.
        if (number == null ||
                number.indexOf(".") <= 0) {
            return number;
        }

        number = number.replaceAll("0+?$", "");//去掉多余的0
        number = number.replaceAll("[.]$", "");// 如最后一位是.则去掉

        return number;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        // Reads this app's own versionCode from PackageManager; 0 is returned when the package
        // lookup fails.
        int versionCode = 0;

        String packageName = context.getPackageName();

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException nnfe) {
            nnfe.printStackTrace();
        }

        return versionCode;
    }


    public static int getScreenHeight(Context context){
        // Reads the default display's metrics in pixels through the WindowManager of the given
        // context; getScreenWidth does the same for width.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
    public static int getScreenWidth(Context context){
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
