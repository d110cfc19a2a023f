/*
 * Serializable at every level, like MyCollectBean, so items can travel inside a DetailsBean.
 */
package com.talrizo.bcaizhu.audit.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/mydownload: one page of the wallpapers the user downloaded.
 */
public class MyDownloadBean implements Serializable {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private List<Downloadinfo> downloadinfo;

        public List<Downloadinfo> getDownloadinfo() {
            return downloadinfo;
        }

        /**
         * Has the same four fields as Collectioninfo, but the two are separate types. That is why
         * DetailsBean keeps a separate list for each, and code that handles one kind cannot take
         * the other.
         */
        public static class Downloadinfo implements Serializable {

            private int wallpaperid;
            private String url;
            private String thumbnail;
            private boolean isstaticstate;

            public int getWallpaperid() {
                return wallpaperid;
            }

            public String getUrl() {
                return url;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public boolean isIsstaticstate() {
                return isstaticstate;
            }
        }
    }
}
