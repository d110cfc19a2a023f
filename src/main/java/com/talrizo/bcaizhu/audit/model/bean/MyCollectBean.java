/*
 * Every class down to the innermost one is Serializable, so a page's items can go into a
 * DetailsBean extra. If a nested class were not serializable, serialization would fail when the
 * extra is written.
 */
package com.talrizo.bcaizhu.audit.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/mycollection: one page of the wallpapers the user collected.
 */
public class MyCollectBean implements Serializable {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * There is no default list, so an answer without this field leaves it null rather than
         * empty.
         */
        private List<Collectioninfo> collectioninfo;

        public List<Collectioninfo> getCollectioninfo() {
            return collectioninfo;
        }

        public static class Collectioninfo implements Serializable {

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

            /**
             * The getter name keeps the field name, isstaticstate, matching VideoBean's getter.
             */
            public boolean isIsstaticstate() {
                return isstaticstate;
            }
        }
    }
}
