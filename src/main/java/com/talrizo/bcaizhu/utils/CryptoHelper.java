/*
 * Holds three separate helpers that do not call one another: the request-parameter cipher, a
 * preference-key derivation and re-registration when the app returns to the foreground.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.util.Base64;

import com.talrizo.bcaizhu.model.bean.RegisterBean;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数加密与测试状态查询
 */
public class CryptoHelper {

    /**
     * 加密请求参数tparamsstr：AES/ECB/PKCS5Padding，密钥为key的UTF-8字节（16位即AES-128），结果为不换行的Base64；
     * 出错时返回空串
     */
    public static String encryptAcsParam(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 byte length picks the AES size. Any length other than 16, 24 or 32
            // bytes makes init throw, and the method then returns an empty string.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 只用来得到一个偏好设置的键名。这里不解开隐藏的文本，而是由密文和密钥得出一个固定的键名
     */
    public static String decryptAes(String base64, String key) {
        // The name depends only on the text of base64 followed by key, so the same pair always
        // gives the same preference key.
        return "key_" + CommonUtil.md5(base64 + key);
    }

    /**
     * 回到前台且还没有用户id时重新注册，取得用户id与测试标记；标记为审核设备时转到审核应用
     */
    public static void requestTestStatus(Activity activity) {
        BuryPointUtil.register(activity, new BuryPointUtil.RegisterListener() {
            @Override
            public void onRegistered(RegisterBean registerBean) {
                // Only the audit case acts on the result; any other registration result leaves the
                // current screen running.
                if (BuryPointUtil.isAuditUser(registerBean)) {
                    BuryPointUtil.openAuditApp(activity);
                    // The current activity is closed after the other app is asked to open.
                    activity.finish();
                }
            }

            @Override
            public void onFailed() {
                // 下次回到前台再查询
            }
        });
    }
}
