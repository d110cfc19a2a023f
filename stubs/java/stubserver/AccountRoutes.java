/*
 * Part of the stand-in for the app's main API server (see StubServer): WeChat sign-in
 * (service/authtlogin: the code, redeemed with the WeChat stand-in, gives the WeChat user, whose
 * account it signs in to), account cancellation (service/logoutuser) and the withdraw log
 * (service/listapplylogbyuserid), over the accounts in Accounts.
 * Its own settings (system properties): stubserver.tencent_risk, the risk level the sign-in
 * reports (0, the default, lets the user in); stubserver.withdraw_review, how the back office
 * reviews waiting withdrawals when the log is read (1 agree, 2 reject; unset leaves them waiting).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.WeChatApp;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

final class AccountRoutes implements StubServer.Routes {

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        switch (request.path) {
            case "service/authtlogin":
                response.json(authLogin(request).toString());
                return true;
            case "service/logoutuser":
                boolean removed = Accounts.remove(request.param("ld"));
                response.json(reply(removed ? 1 : 0, removed ? "注销成功" : "用户不存在").toString());
                return true;
            case "service/listapplylogbyuserid":
                response.json(applyLog(request.param("ld")).toString());
                return true;
            default:
                if (request.path.startsWith("head/")) {
                    response.bytes("image/png", Files.readAllBytes(StubServer.dataFile("head.png").toPath()));
                    return true;
                }
                return false;
        }
    }

    private JsonObject authLogin(StubServer.Request request) {
        String code = request.param("code");
        if (code == null || code.isEmpty() || "null".equals(code)) {
            return reply(0, "缺少微信授权码");
        }
        // WeChat tells which of its users the code names, once
        String weChatUser = WeChatApp.redeem(code);
        if (weChatUser == null) {
            return reply(0, "授权码已使用，请重新登录");
        }
        JsonObject result = new JsonObject();
        int risk = Integer.getInteger("stubserver.tencent_risk", 0);
        result.addProperty("tencent_risk", risk);
        if (risk == 0) {
            Accounts.User user = Accounts.of(weChatUser, request.header("host"));
            result.addProperty("userid", user.id);
            result.addProperty("user_name", user.name);
            result.addProperty("head_url", user.headUrl);
            result.addProperty("ld", user.ld);
            result.addProperty("apply_count", user.withdrawals.size());
        }
        JsonObject reply = reply(1, "登录成功");
        reply.add("result", result);
        return reply;
    }

    /** The reviewed withdrawals, newest first; waiting ones are reviewed first if the setting says how. */
    private JsonObject applyLog(String ld) {
        Accounts.User user = Accounts.byLd(ld);
        JsonArray list = new JsonArray();
        if (user == null) {
            JsonObject reply = reply(0, "用户不存在");
            reply.add("result", list);
            return reply;
        }
        int review = Integer.getInteger("stubserver.withdraw_review", 0);
        synchronized (Accounts.class) {
            List<Accounts.Withdrawal> withdrawals = user.withdrawals;
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                Accounts.Withdrawal w = withdrawals.get(i);
                if (w.applyType == 0 && review != 0) {
                    w.applyType = review;
                    w.checkTime = Accounts.now();
                }
                if (w.applyType != 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("AddTime", w.addTime);
                    item.addProperty("Amount", w.amount);
                    item.addProperty("CheckTime", w.checkTime);
                    item.addProperty("apply_type", w.applyType);
                    list.add(item);
                }
            }
        }
        JsonObject reply = reply(1, "");
        reply.add("result", list);
        return reply;
    }

    static JsonObject reply(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("paramvalue", 0);
        reply.addProperty("msg", msg);
        return reply;
    }
}
