/*
 * Part of the stand-in for the app's main API server (see StubServer): the accounts of users who
 * signed in with WeChat, one per WeChat user, each found by its login token ld, and the withdrawals
 * each applied for. service/authtlogin creates them at a WeChat user's first sign-in and finds them
 * again at later ones (AccountRoutes); the withdraw endpoint records into them; the
 * withdraw log lists them. Kept in memory while the server runs.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Accounts {

    /** A withdrawal: apply_type 0 while it waits for review, 1 agreed, 2 rejected. */
    public static final class Withdrawal {
        public final double amount;
        public final String addTime;
        public String checkTime = "";
        public int applyType;

        Withdrawal(double amount) {
            this.amount = amount;
            this.addTime = now();
        }
    }

    public static final class User {
        public final int id;
        public final String name;
        public final String headUrl;
        public final String ld;
        public final List<Withdrawal> withdrawals = new ArrayList<>();

        User(int id, String name, String headUrl, String ld) {
            this.id = id;
            this.name = name;
            this.headUrl = headUrl;
            this.ld = ld;
        }
    }

    private static final Map<String, User> BY_LD = new LinkedHashMap<>();
    /** The accounts by the WeChat user (openid) they belong to. */
    private static final Map<String, User> BY_WECHAT = new HashMap<>();
    private static int lastId = 100000;

    private Accounts() {
    }

    /** The account of this WeChat user, made at its first sign-in and kept until it is cancelled. */
    static synchronized User of(String weChatUser, String host) {
        User user = BY_WECHAT.get(weChatUser);
        if (user == null) {
            int id = ++lastId;
            user = new User(id, "微信用户" + id, "http://" + host + "/head/" + id + ".png",
                    UUID.randomUUID().toString().replace("-", ""));
            BY_LD.put(user.ld, user);
            BY_WECHAT.put(weChatUser, user);
        }
        return user;
    }

    /** The user holding this login token, or null. */
    public static synchronized User byLd(String ld) {
        return ld == null ? null : BY_LD.get(ld);
    }

    static synchronized boolean remove(String ld) {
        User user = ld == null ? null : BY_LD.remove(ld);
        return user != null && BY_WECHAT.values().remove(user);
    }

    /** Records a withdrawal the user applied for; it waits for review. */
    public static synchronized Withdrawal apply(User user, double amount) {
        Withdrawal withdrawal = new Withdrawal(amount);
        user.withdrawals.add(withdrawal);
        return withdrawal;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
