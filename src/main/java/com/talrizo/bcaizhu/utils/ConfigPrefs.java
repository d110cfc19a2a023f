package com.talrizo.bcaizhu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.model.bean.AppDataBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's stored settings and state, in the private "ConfigPrefs" preferences file opened through
 * the application context: the whole app data (AppDataBean as JSON), the privacy consent, device
 * ids, ad and task flags, and the number helpers the money rules use.
 */
public class ConfigPrefs {

    private static SharedPreferences getPrefs() {
        return MyApplication.appContext.getSharedPreferences("ConfigPrefs", Context.MODE_PRIVATE);
    }

    /** The app data as JSON; a fresh install starts from the default user data. */
    public static String getHbdspData() {
        String data = getPrefs().getString("hbdsp_data", "");
        return TextUtils.isEmpty(data) ? ApiConstants.getDefaultUserInfoJson() : data;
    }

    public static void saveHbdspData(String json) {
        getPrefs().edit().putString("hbdsp_data", json).commit();
    }

    private static AppDataBean getAppData() {
        return new Gson().fromJson(getHbdspData(), AppDataBean.class);
    }

    /** Whether the user agreed to the privacy terms. */
    public static boolean isPrivateStartCounts() {
        return getPrefs().getBoolean("private_start_counts", false);
    }

    public static void setPrivateStartCounts(boolean agreed) {
        getPrefs().edit().putBoolean("private_start_counts", agreed).commit();
    }

    public static boolean isLocalBlacklist() {
        return getPrefs().getBoolean("local_blacklist", false);
    }

    public static void setLocalBlacklist(boolean blacklisted) {
        getPrefs().edit().putBoolean("local_blacklist", blacklisted).commit();
    }

    /** Permission states: 0 not asked, 1 granted, 2 denied. */
    public static void saveStoragePermission(int state) {
        getPrefs().edit().putInt("storage_permission", state).apply();
    }

    public static void savePhonePermission(int state) {
        getPrefs().edit().putInt("phone_permission", state).apply();
    }

    public static String getOaidLd() {
        return getPrefs().getString("oaid_ld", "");
    }

    public static void saveOaidLd(String oaid) {
        getPrefs().edit().putString("oaid_ld", oaid).apply();
    }

    /** The login token of the logged-in user, kept in the app data's user info. */
    public static String getLoginLd() {
        String ld = getAppData().getUserInfo().getLd();
        return ld == null ? "" : ld;
    }

    public static String getString2(String key) {
        return getPrefs().getString(key, "");
    }

    public static void saveString2(String key, String value) {
        getPrefs().edit().putString(key, value).commit();
    }

    public static void savePauseTime() {
        getPrefs().edit().putLong("pause_time", System.currentTimeMillis()).apply();
    }

    public static long getPauseTime() {
        return getPrefs().getLong("pause_time", 0);
    }

    public static boolean isFirstIntoApp() {
        return getPrefs().getBoolean("first_into_app", true);
    }

    public static void setFirstIntoApp(boolean first) {
        getPrefs().edit().putBoolean("first_into_app", first).apply();
    }

    public static boolean isLoadRewardAd() {
        return getPrefs().getBoolean("load_reward_ad", false);
    }

    public static void setLoadRewardAd(boolean load) {
        getPrefs().edit().putBoolean("load_reward_ad", load).apply();
    }

    /** All red packets the user has opened, from the app data. */
    public static int getRedPacketClickNum() {
        return getAppData().getRedPacketPaoInfo().getClickNum();
    }

    public static int getIntByKey(String key) {
        return getPrefs().getInt(key, 0);
    }

    public static void saveInt(String key, int value) {
        getPrefs().edit().putInt(key, value).commit();
    }

    public static int getIntValue(String key) {
        return getIntByKey(key);
    }

    public static void saveIntApply(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    /** A stored float, rounded to two decimals. */
    public static float getRoundedFloat(String key) {
        return new BigDecimal(String.valueOf(getPrefs().getFloat(key, 0f))).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    public static void saveFloat(String key, float value) {
        getPrefs().edit().putFloat(key, value).apply();
    }

    /** The day (yyyyMMdd) the balance first reached the withdraw requirement; 0 when not yet. */
    public static int getReachRequireShortDate() {
        return getPrefs().getInt("reach_require_short_date", 0);
    }

    public static void saveReachRequireShortDate(int shortDate) {
        getPrefs().edit().putInt("reach_require_short_date", shortDate).commit();
    }

    public static boolean isBulletShow() {
        return getPrefs().getBoolean("bullet_show", true);
    }

    public static void setBulletIsShow(boolean show) {
        getPrefs().edit().putBoolean("bullet_show", show).apply();
    }

    public static boolean isGuiderWithdraw() {
        return getPrefs().getBoolean("guider_withdraw", false);
    }

    public static void setGuiderWithdraw() {
        getPrefs().edit().putBoolean("guider_withdraw", true).apply();
    }

    /**
     * Amounts of the interval withdraw banner (rounds 4, 9 … 39), each used once; a fresh install
     * starts from the bullet comments' mix of 0.3, 300 and 500.
     */
    public static String getIntervalRewardData() {
        return getPrefs().getString("interval_reward_data", "0.3,0.3,0.3,0.3,300,300,500,500");
    }

    public static void saveIntervalRewardData(String data) {
        getPrefs().edit().putString("interval_reward_data", data).apply();
    }

    /**
     * The hint shown over the full-screen ad at round cycle: the rounds left to the next withdraw
     * chance (every 20). Each round's hint is given once; asked again it is "".
     */
    public static String consumeCycleAlert(int cycle) {
        String key = "cycle_alert_" + cycle;
        if (getPrefs().getBoolean(key, false)) {
            return "";
        }
        getPrefs().edit().putBoolean(key, true).apply();
        return "继续看" + (20 - cycle % 20) + "圈视频可提现";
    }

    public static void setIsTestUser(int testUser) {
        getPrefs().edit().putInt("is_test_user", testUser).commit();
    }

    public static int getIsTestUser() {
        return getPrefs().getInt("is_test_user", 0);
    }

    /** The user's balance, as stored in the app data. */
    public static String getAmount2() {
        return getAppData().getUserInfo().getAmount();
    }

    public static String getDeviceId() {
        return getPrefs().getString("device_id", "");
    }

    public static void saveDeviceId(String deviceId) {
        getPrefs().edit().putString("device_id", deviceId).apply();
    }

    /** Exact decimal of a number or numeric text, built from its text so that 299.8 stays 299.8. */
    public static BigDecimal toBigDecimal(Object value) {
        return new BigDecimal(String.valueOf(value));
    }

    public static int toInt(Object value) {
        return CommonUtil.toInt(value);
    }

    public static String formatDecimal(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
