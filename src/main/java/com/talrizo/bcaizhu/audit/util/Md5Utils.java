/*
 * Turns a string into its MD5 digest written as lowercase hex. The UTF-8 bytes are hashed, then
 * each byte is written as two hex digits.
 */
package com.talrizo.bcaizhu.audit.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String string) {
        // A null input gives null back, not a hash.
        if (string == null) {
            return null;
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // If the platform has no MD5 algorithm, the input comes back unchanged, so callers
            // cannot tell a hash from plain text in that case.
            return string;
        }
        byte[] bytes = messageDigest.digest();
        StringBuffer stringBuffer = new StringBuffer();
        int i;
        for (i = 0; i < bytes.length; i++) {
            // The mask turns a signed byte into 0–255, so -1 prints as "ff". A single digit gets a
            // leading zero, e.g. 0x0A gives "0a". The 16 digest bytes always give 32 characters.
            if (Integer.toHexString(0xff & bytes[i]).length() == 1)
                stringBuffer.append("0").append(Integer.toHexString(0xff & bytes[i]));
            else
                stringBuffer.append(Integer.toHexString(0xff & bytes[i]));
        }
        string = stringBuffer.toString();
        return string;
    }
}
