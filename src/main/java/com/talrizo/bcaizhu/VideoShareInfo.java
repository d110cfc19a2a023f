/*
 * Reads the share link once, at construction; getMediaShareUrl never returns null.
 */
package com.talrizo.bcaizhu;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快手内容页分享按钮给出的分享数据（JSON），取其中的分享链接
 */
public class VideoShareInfo {
    private final String mediaShareUrl;

    public VideoShareInfo(String shareData) {
        String url = "";
        // Text that is not a JSON object leaves the url empty, and so does a missing key.
        try {
            url = new JSONObject(shareData).optString("mediaShareUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mediaShareUrl = url;
    }

    public String getMediaShareUrl() {
        return mediaShareUrl;
    }
}
