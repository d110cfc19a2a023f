/*
 * Reports wallpaper activity to a server and keeps its settings in static fields. The static block
 * runs on first use of the class and reads the package name from MyApplication.appContext.
 * fetchLikeTypes sends a GET request and stores the returned userinfo "ld" value in PrefsStore,
 * with "0" if the field is absent. Both record methods post the text parts swallpaperids,
 * cwallpaperids and ld to user/userbehaverecord, and they skip the post when there is no network.
 * The response is only parsed as JSON, and any error is printed.
 */
package com.talrizo.bcaizhu.audit.util;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.audit.api.HttpRequests;
import com.talrizo.bcaizhu.utils.AdEventReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * downloadDir is built from the package name: for a package a.b it is
 * "/Android/data/a.b/files/Download/". getSessionId makes a random UUID on its first call and
 * returns the same one afterwards. recordBehavior posts on every call that finds a network.
 */
public class WallpaperUtils {     private static String sessionId; public static String packageName; public static String getChannelCode() { return "gqbz"; } public static int defaultSize; public static int count; public static boolean autoRecord; public static final String downloadDir; public static int themeColor; public static boolean sendPending; public static boolean debugMode; public static boolean enableCache; public static boolean allowSend; public static String recordedIds; public static boolean recordReset;  static { packageName = MyApplication.appContext.getPackageName(); defaultSize = DeviceUtil.dpToPx(118); count = 0; autoRecord = true; downloadDir = "/Android/data/" + packageName + "/files/Download/"; themeColor = -1719404; sendPending = false; debugMode = false; enableCache = true; allowSend = true; recordedIds = ""; recordReset = false; }  public static void fetchLikeTypes() { HttpRequests.getWithBaseUrl("wallpaper/chooselikewtype?ld=" + PrefsStore.getWallpaperLoginLd() + "&typeids=", result -> { try { JSONObject object = new JSONObject(result); JSONObject userinfo = object.getJSONObject("result").getJSONObject("userinfo"); PrefsStore.setWallpaperLoginLd(userinfo.optString("ld", "0")); } catch (Exception e) { e.printStackTrace(); } }, null); } public static String getSessionId() { if (sessionId == null) { sessionId = UUID.randomUUID().toString(); } return sessionId; } public static void recordBehavior(int swallpaperId, int cwallpaperId) {              if (!AdEventReporter.isNetworkAvailable(MyApplication.getContext())) {
            // Without a network nothing is sent or queued, so that event is lost.
            return;
        }
        // The callback in recordBehavior only checks that the reply parses as JSON.
        // recordWallpaperView starts here and clears its list of sent ids first when recordReset
        // is set.
        Map<String, RequestBody> map = new HashMap<>(); MediaType mediaType = MediaType.parse("text/plain");  map.put("swallpaperids", RequestBody.create(mediaType, swallpaperId + "")); map.put("cwallpaperids", RequestBody.create(mediaType, cwallpaperId + "")); map.put("ld", RequestBody.create(mediaType, PrefsStore.getWallpaperLoginLd() + "")); HttpRequests.postForm(map, "user/userbehaverecord", result -> { try { new JSONObject(result); } catch (Exception e) { e.printStackTrace(); } }, null); } public static void recordWallpaperView(int swallpaperId, int cwallpaperId) {         if (recordReset) {
            // The list is cleared before the network check, so a reset takes effect even when the
            // device is offline.
            recordedIds = "";
        }
        // Returning here leaves the id out of the list, so the same view can still be reported
        // later.
        if (!AdEventReporter.isNetworkAvailable(MyApplication.getContext())) {
            return;
        }
        // each wallpaper id is reported only once until the list is reset
        if (("," + recordedIds).contains("," + swallpaperId + ",")) {
            // The list gets a leading comma so only whole ids match. For example, "112,5," becomes
            // ",112,5,", which contains ",5," but not ",12,".
            return;
        }
        // Ids are stored with a trailing comma. Adding 7 to "112,5," gives "112,5,7,".
        recordedIds = recordedIds + swallpaperId + ",";
        // The flag is cleared, so the list keeps growing until some other code sets it again.
        recordReset = false;

        // The id was marked as sent before this post, so if the request fails it is not retried.
        Map<String, RequestBody> map = new HashMap<>(); MediaType mediaType = MediaType.parse("text/plain");  map.put("swallpaperids", RequestBody.create(mediaType, swallpaperId + "")); map.put("cwallpaperids", RequestBody.create(mediaType, cwallpaperId + "")); map.put("ld", RequestBody.create(mediaType, PrefsStore.getWallpaperLoginLd() + "")); HttpRequests.postForm(map, "user/userbehaverecord", result -> { try { new JSONObject(result); } catch (Exception e) { e.printStackTrace(); } }, null); }  }
