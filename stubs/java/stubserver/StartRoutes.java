/*
 * Stand-in for the app server's start endpoints (see StubServer): device registration, which
 * assigns each device a user id and says whether it is routed to the audit app, the event reports
 * of utils.BuryPointUtil, and the lucky config the main shell fetches (stubs/data/luckyconfig.json).
 * Whether registered devices go to the audit app is this stand-in's own setting: the system
 * property stubserver.audit=true, or setAudit. The system property stubserver.aliyun_risk=1 has the
 * registration reply report the device as risky (aliyun_risk), which blacklists it in the app.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StartRoutes implements StubServer.Routes {

    private static boolean audit = Boolean.getBoolean("stubserver.audit");

    /** Registered devices by device key (OAID when the device has one, else its device id). */
    private final Map<String, JsonObject> devices = new HashMap<>();
    /** Reported events by point user id. */
    private final Map<String, List<String>> events = new HashMap<>();
    private int nextUserId = 10001;

    public static synchronized void setAudit(boolean routeToAudit) {
        audit = routeToAudit;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        switch (request.path) {
            case "service/registerdevice":
                response.json(register(request).toString());
                return true;
            case "service/reportaction":
                response.json(report(request, "action " + request.param("actionid")).toString());
                return true;
            case "service/reportlevel":
                response.json(report(request, "level " + request.param("type") + "=" + request.param("value")).toString());
                return true;
            case "service/reportadevent":
                response.json(report(request, "ad " + request.param("kind") + ": " + request.param("msg")).toString());
                return true;
            case "service/getconfiginfov2":
                JsonObject config = result(1, "ok");
                config.add("result", JsonParser.parseString(StubServer.readData("luckyconfig.json")));
                response.json(config.toString());
                return true;
            default:
                return false;
        }
    }

    private synchronized JsonObject register(StubServer.Request request) {
        String oaid = request.param("oaid");
        String key = oaid == null || oaid.isEmpty() ? request.param("deviceid") : oaid;
        if (key == null || key.isEmpty()) {
            return result(0, "no device id");
        }
        JsonObject user = devices.get(key);
        if (user == null) {
            int userId = nextUserId++;
            long now = System.currentTimeMillis();
            user = new JsonObject();
            user.addProperty("bp_userid", userId);
            user.addProperty("bp_reg_time", now);
            user.addProperty("acs_userid", String.valueOf(userId));
            user.addProperty("acs_reg_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
            user.addProperty("channel", request.param("channel"));
            user.addProperty("version", request.param("version"));
            devices.put(key, user);
        }
        JsonObject reply = user.deepCopy();
        reply.addProperty("testFlag", audit ? 1 : 0);
        reply.addProperty("aliyun_risk", Integer.getInteger("stubserver.aliyun_risk", 0));
        JsonObject answer = result(1, "ok");
        // the reply's result is JSON text inside the JSON, as the app's result bean reads it
        answer.addProperty("result", reply.toString());
        return answer;
    }

    private synchronized JsonObject report(StubServer.Request request, String event) {
        String bid = request.param("bid") == null ? "" : request.param("bid");
        List<String> list = events.computeIfAbsent(bid, k -> new ArrayList<>());
        list.add(event);
        JsonObject answer = result(1, "ok");
        answer.addProperty("paramvalue", list.size());
        return answer;
    }

    private static JsonObject result(int code, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.addProperty("paramvalue", 0);
        return json;
    }
}
