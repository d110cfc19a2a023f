/*
 * Part of the stand-in for the app's servers (see StubServer): the wallpaper ("audit") app's server
 * (staging.example:81), its upload and message hosts and WeChat's user-info call. The columns and
 * the wallpaper catalogue come from stubs/data/wallpapers.json, the pictures from
 * stubs/data/wallpaper; the stand-in serves them itself. Users are keyed by their login id (ld):
 * interest choice makes one, WeChat login marks it logged in (the WeChat user the code names, as
 * the WeChat stand-in tells, keeps the first user it logged in to), and likes, collections,
 * downloads, behaviour records, uploaded links and files are kept per user in memory.
 * Its own setting: replyFeedback(userid) marks a feedback reply waiting for that user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.WeChatApp;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AuditRoutes implements StubServer.Routes {

    /** The key the app signs uploads and logins with: md5("ld|timespan|key"). */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final Set<String> feedbackReplies = new HashSet<>();
    /** The files each user uploaded, by login id. */
    private static final Map<String, List<byte[]>> uploads = new HashMap<>();

    static final class User {
        final String ld;
        final int userid;
        boolean login;
        String typeids = "";
        final Set<Integer> liked = new HashSet<>();
        final List<Integer> collected = new ArrayList<>();
        final List<Integer> downloaded = new ArrayList<>();
        final List<String> records = new ArrayList<>();
        final Map<String, String> uploadedLinks = new LinkedHashMap<>();

        User(String ld, int userid) {
            this.ld = ld;
            this.userid = userid;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    /** The users by the WeChat user (openid) that logged in to them. */
    private final Map<String, User> weChatUsers = new HashMap<>();
    private final Map<Integer, Integer> likes = new HashMap<>();
    private JsonObject catalogue;
    private int nextUser = 20001;

    /** What the stand-in stored for this user's file uploads, oldest first. */
    public static synchronized List<byte[]> uploads(String ld) {
        return new ArrayList<>(uploads.getOrDefault(ld, new ArrayList<byte[]>()));
    }

    /** The back office answered this user's feedback: the app's poll shows the red dot. */
    public static synchronized void replyFeedback(String userid) {
        feedbackReplies.add(userid);
    }

    @Override
    public synchronized boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        String base = "http://" + request.header("host") + "/";
        User user = users.get(request.param("ld") == null ? "" : request.param("ld"));
        switch (request.path) {
            case "conf/initconfig": {
                JsonObject result = new JsonObject();
                result.addProperty("uploadfile", base + "service/wuploadfile");
                result.addProperty("islogin", user != null && user.login ? 1 : 0);
                result.addProperty("version", "1.0");
                JsonObject columns = new JsonObject();
                columns.add("static_column", catalogue().get("static_column"));
                columns.add("dynamic_column", catalogue().get("dynamic_column"));
                result.add("columninfo", columns);
                // no "msg" here: the app reads msg of this answer as an object
                response.json(reply(1, null, result));
                return true;
            }
            case "wallpaper/chooselikewtype": {
                if (user == null) {
                    user = new User("ld" + nextUser, nextUser++);
                    users.put(user.ld, user);
                }
                user.typeids = request.param("typeids") == null ? "" : request.param("typeids");
                JsonObject userinfo = new JsonObject();
                userinfo.addProperty("ld", user.ld);
                JsonObject result = new JsonObject();
                result.add("userinfo", userinfo);
                response.json(reply(1, "", result));
                return true;
            }
            case "wallpaper/getwallpaperlist": {
                int typeid = intParam(request, "typeid");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : catalogue().getAsJsonArray("wallpapers")) {
                    JsonObject w = e.getAsJsonObject();
                    boolean video = !w.get("static").getAsBoolean();
                    if (typeid <= 0 ? video : w.get("type").getAsInt() == typeid) {
                        list.add(w);
                    }
                }
                // 0 is the hot list (most liked first), -1 the newest, any other a column
                if (typeid == 0) {
                    list.sort(Comparator.comparingInt((JsonObject w) -> -goodcount(w)).thenComparingInt(w -> w.get("id").getAsInt()));
                } else if (typeid == -1) {
                    list.sort(Comparator.comparingInt((JsonObject w) -> -w.get("id").getAsInt()));
                }
                JsonArray page = new JsonArray();
                for (JsonObject w : page(list, request)) {
                    page.add(wallpaperInfo(w, user, base));
                }
                JsonObject result = new JsonObject();
                result.add("wallpaperinfo", page);
                response.json(reply(1, "", result));
                return true;
            }
            case "user/checklogin": {
                String weChatUser = WeChatApp.redeem(request.param("code"));
                if (weChatUser == null) {
                    response.json(reply(0, "授权码无效，请重新登录", null));
                } else if (!signed(request)) {
                    response.json(reply(0, "签名错误", null));
                } else {
                    if (weChatUsers.containsKey(weChatUser)) {
                        user = weChatUsers.get(weChatUser);
                    } else if (user == null) {
                        user = new User("ld" + nextUser, nextUser++);
                        users.put(user.ld, user);
                    }
                    weChatUsers.put(weChatUser, user);
                    user.login = true;
                    JsonObject result = new JsonObject();
                    result.addProperty("ld", user.ld);
                    response.json(reply(1, "登录成功", result));
                }
                return true;
            }
            case "user/getuserinfo": {
                if (user == null || !user.login) {
                    response.json(reply(0, "请先登录", null));
                } else {
                    JsonObject userinfo = new JsonObject();
                    userinfo.addProperty("userid", user.userid);
                    userinfo.addProperty("username", "微信用户" + user.userid);
                    userinfo.addProperty("phonenumber", "");
                    userinfo.addProperty("headurl", base + "wallpaper/files/0/sky.png");
                    JsonObject result = new JsonObject();
                    result.add("userinfo", userinfo);
                    response.json(reply(1, "", result));
                }
                return true;
            }
            case "user/usercancel":
                weChatUsers.values().remove(user);
                response.json(reply(user != null && users.remove(user.ld) != null ? 1 : 0, user != null ? "注销成功" : "用户不存在", null));
                return true;
            case "user/clicklike": {
                int id = intParam(request, "wallpaperid");
                if (user == null || wallpaper(id) == null) {
                    response.json(reply(0, "壁纸或用户不存在", null));
                } else {
                    if (user.liked.add(id)) {
                        likes.merge(id, 1, Integer::sum);
                    }
                    response.json(reply(1, "", null));
                }
                return true;
            }
            case "user/wallpapercollection":
            case "user/wallpaperdownload": {
                if (user == null) {
                    response.json(reply(0, "用户不存在", null));
                    return true;
                }
                List<Integer> kept = request.path.endsWith("collection") ? user.collected : user.downloaded;
                boolean add = "1".equals(request.param("operatetype"));
                for (String id : String.valueOf(request.param("wallpaperids")).split(",")) {
                    if (!id.trim().matches("\\d+") || wallpaper(Integer.parseInt(id.trim())) == null) {
                        continue;
                    }
                    Integer wallpaperid = Integer.valueOf(id.trim());
                    kept.remove(wallpaperid);
                    if (add) {
                        kept.add(0, wallpaperid);
                    }
                }
                response.json(reply(1, "", null));
                return true;
            }
            case "user/mycollection":
            case "user/mydownload": {
                boolean collection = request.path.endsWith("collection");
                boolean wantStatic = intParam(request, "isstatic") == 1;
                List<JsonObject> list = new ArrayList<>();
                for (Integer id : user == null ? new ArrayList<Integer>() : collection ? user.collected : user.downloaded) {
                    JsonObject w = wallpaper(id);
                    if (w.get("static").getAsBoolean() == wantStatic) {
                        list.add(w);
                    }
                }
                JsonArray page = new JsonArray();
                for (JsonObject w : page(list, request)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("wallpaperid", w.get("id").getAsInt());
                    item.addProperty("url", url(w, base));
                    item.addProperty("thumbnail", thumbnail(w, base));
                    item.addProperty("isstaticstate", w.get("static").getAsBoolean());
                    page.add(item);
                }
                JsonObject result = new JsonObject();
                result.add(collection ? "collectioninfo" : "downloadinfo", page);
                response.json(reply(1, "", result));
                return true;
            }
            case "user/userbehaverecord":
                if (user != null) {
                    user.records.add(request.param("swallpaperids") + "," + request.param("cwallpaperids"));
                }
                response.json(reply(user != null ? 1 : 0, "", null));
                return true;
            case "content/uploadbyurl":
                response.json(reply(uploadByUrl(user, request.param("weixinurl")), "", null));
                return true;
            case "service/wuploadfile": {
                byte[] file = request.files.get("uploadfile");
                if (user == null || file == null || !signed(request)) {
                    response.json(reply(0, "上传失败", null));
                } else {
                    synchronized (AuditRoutes.class) {
                        uploads.computeIfAbsent(user.ld, k -> new ArrayList<>()).add(file);
                    }
                    response.json(reply(1, "上传成功，请等待审核", null));
                }
                return true;
            }
            case "feedback/hasmessage": {
                JsonObject result = new JsonObject();
                result.addProperty("showfeedbackrot", feedbackReplies.contains(request.param("userid")) ? 1 : 0);
                response.json(reply(1, "", result));
                return true;
            }
            case "sns/userinfo": {
                JsonObject info = new JsonObject();
                String token = request.param("access_token");
                String openid = request.param("openid");
                // Any non-empty access_token and openid pass here, so any pair of strings gets a
                // profile. WeChat's sns/userinfo is different: it checks that the token is valid
                // and was issued for that openid, and otherwise answers with an errcode.
                if (token == null || token.isEmpty() || openid == null || openid.isEmpty()) {
                    info.addProperty("errcode", 40001);
                    info.addProperty("errmsg", "invalid credential");
                } else {
                    // The profile is fixed in this stub. Every openid gets the same nickname, this
                    // server's own sky picture as headimgurl, and a unionid made by prefixing the
                    // openid. No sex, province, city, country or privilege fields are sent. WeChat
                    // instead answers with the signed-in user's own profile.
                    info.addProperty("openid", openid);
                    info.addProperty("nickname", "微信用户");
                    info.addProperty("headimgurl", base + "wallpaper/files/0/sky.png");
                    info.addProperty("unionid", "u" + openid);
                }
                response.json(info.toString());
                return true;
            }
            default:
                if (request.path.startsWith("wallpaper/files/")) {
                    String name = request.path.substring(request.path.lastIndexOf('/') + 1);
                    if (name.endsWith(".mp4")) {
                        // the smallest MP4 file: one 'ftyp' box
                        response.bytes("video/mp4", new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
                    } else {
                        response.bytes("image/png", Files.readAllBytes(StubServer.dataFile("wallpaper/" + name).toPath()));
                    }
                    return true;
                }
                return false;
        }
    }

    /**
     * 1 taken, 2 no link, 3 three links taken today, 4 not an article link, 5 a video or voice
     * page, 6 taken before.
     */
    private int uploadByUrl(User user, String link) {
        if (link == null || link.trim().isEmpty()) {
            return 2;
        }
        if (user == null || !link.contains("mp.weixin.qq.com/")) {
            return 4;
        }
        if (link.contains("video") || link.contains("voice")) {
            return 5;
        }
        if (user.uploadedLinks.containsKey(link)) {
            return 6;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int todays = 0;
        for (String day : user.uploadedLinks.values()) {
            todays += day.equals(today) ? 1 : 0;
        }
        if (todays >= 3) {
            return 3;
        }
        user.uploadedLinks.put(link, today);
        return 1;
    }

    private JsonObject wallpaperInfo(JsonObject w, User user, String base) {
        int id = w.get("id").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("wallpaperid", id);
        info.addProperty("wallpapername", w.get("name").getAsString());
        info.addProperty("wallpapertypeid", w.get("type").getAsInt());
        info.addProperty("authorname", w.get("author").getAsString());
        info.addProperty("authorimgurl", base + "wallpaper/files/0/sand.png");
        info.addProperty("goodcount", goodcount(w));
        info.addProperty("isclickgood", user != null && user.liked.contains(id) ? 1 : 0);
        info.addProperty("iscollection", user != null && user.collected.contains(id) ? 1 : 0);
        info.addProperty("isdownload", user != null && user.downloaded.contains(id) ? 1 : 0);
        info.addProperty("isstaticstate", w.get("static").getAsBoolean());
        info.addProperty("thumbnail", thumbnail(w, base));
        info.addProperty("url", url(w, base));
        return info;
    }

    private static String thumbnail(JsonObject w, String base) {
        return base + "wallpaper/files/" + w.get("id").getAsInt() + "/" + w.get("image").getAsString() + ".png";
    }

    private static String url(JsonObject w, String base) {
        return w.get("static").getAsBoolean() ? thumbnail(w, base) : base + "wallpaper/files/" + w.get("id").getAsInt() + ".mp4";
    }

    private int goodcount(JsonObject w) {
        return w.get("likes").getAsInt() + likes.getOrDefault(w.get("id").getAsInt(), 0);
    }

    /** Page "index" (from 1) of "size" items. */
    private static <T> List<T> page(List<T> list, StubServer.Request request) {
        int size = Math.max(intParam(request, "size"), 0);
        int from = Math.max(intParam(request, "index") - 1, 0) * size;
        return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(from + size, list.size()));
    }

    private JsonObject wallpaper(int id) throws IOException {
        for (JsonElement e : catalogue().getAsJsonArray("wallpapers")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject catalogue() throws IOException {
        if (catalogue == null) {
            catalogue = JsonParser.parseString(StubServer.readData("wallpapers.json")).getAsJsonObject();
        }
        return catalogue;
    }

    private static boolean signed(StubServer.Request request) {
        String text = request.param("ld") + "|" + request.param("timespan") + "|" + SIGN_KEY;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).equalsIgnoreCase(request.param("SIGN"));
        } catch (Exception e) {
            return false;
        }
    }

    private static int intParam(StubServer.Request request, String name) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String reply(int code, String msg, JsonObject result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        if (msg != null) {
            reply.addProperty("msg", msg);
        }
        if (result != null) {
            reply.add("result", result);
        }
        return reply.toString();
    }
}
