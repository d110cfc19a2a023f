/*
 * Stand-in for the WeChat app (package com.tencent.mm), the other app the WeChat SDK talks to. The
 * host (a test or the start runner) installs it with packageInfo(), whose signature is WeChat's
 * certificate that the SDK checks, and registers Provider under WeChat's provider authority. It
 * answers an auth request the way WeChat does: an Intent to the asking app's wxapi.WXEntryActivity
 * carrying the SendAuth response, built by the SDK's own channel (MMessageActV2), with a fresh
 * one-time auth code that names the WeChat user signed in here (user); an app's server redeems it
 * for that user, as it would ask WeChat's API. Calls on WeChat's provider (mini programs) are
 * recorded, not carried out.
 */
package com.tencent.mm;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class WeChatApp {

    public static final String PACKAGE = "com.tencent.mm";
    public static final String PROVIDER_AUTHORITY = "com.tencent.mm.sdk.comm.provider";

    private static final String CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** The last call an app made on WeChat's provider: its path and arguments. */
    public static String lastQuery;
    /** The WeChat user signed in on this WeChat (its openid); the host may sign in another. */
    public static String user = "o_wechat_user_1";
    /** The auth codes handed out and not yet redeemed, with the user each names. */
    private static final Map<String, String> CODES = new HashMap<>();

    private WeChatApp() {
    }

    /** The package as installed: name and signing certificate. */
    public static PackageInfo packageInfo() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature(CERT)};
        return info;
    }

    /**
     * WeChat's answer to an auth request the user accepted (BaseResp.ErrCode.ERR_OK, with a new
     * code) or cancelled (ERR_USER_CANCEL): started on the asking app, and returned.
     */
    public static Intent answerAuth(Context context, String appPackage, SendAuth.Req request, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.state = request.state;
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            resp.code = UUID.randomUUID().toString().replace("-", "");
            synchronized (CODES) {
                CODES.put(resp.code, user);
            }
        }
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = appPackage;
        args.targetClassName = appPackage + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME;
        args.bundle = bundle;
        // a plain startActivity rather than the SDK's default PendingIntent
        args.launchMode = 1;
        Sender sender = new Sender(context);
        MMessageActV2.send(sender, args);
        return sender.sent;
    }

    /** What WeChat's API tells a server about an auth code: the user it names, once; null for a code used or never handed out. */
    public static String redeem(String code) {
        synchronized (CODES) {
            return CODES.remove(code);
        }
    }

    /** WeChat's side of the channel: starts what the SDK builds, with the token WeChat adds, and keeps it. */
    private static final class Sender extends ContextWrapper {
        Intent sent;

        Sender(Context base) {
            super(base);
        }

        @Override
        public String getPackageName() {
            return PACKAGE;
        }

        @Override
        public void startActivity(Intent intent) {
            sent = intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
            super.startActivity(intent);
        }
    }

    /** WeChat's provider: records each call. */
    public static class Provider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            lastQuery = uri.getPath() + " " + Arrays.toString(selectionArgs);
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
