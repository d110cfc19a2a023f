/*
 * Holds the status code, message, integer paramvalue and a result carrying exactly one
 * WallpaperinfoBean, the single-item counterpart of the list held by TransmitListBean. Data goes
 * in only through setters on the three nested levels and comes back out through getters; no method
 * derives or checks anything. All levels are Serializable and static nested, so an instance can be
 * stored or passed whole, and fields left unset keep Java's defaults of 0, false and null.
 */
package com.talrizo.bcaizhu.audit.model.bean;

import java.io.Serializable;

/**
 * Without an explicit serialVersionUID the serialized form depends on the declared members, so
 * changing any of the classes below breaks reading of older stored copies.
 */
public class WallpaperdetailBean implements Serializable {

    private int code;
    /**
     * Named message here while UserInfo uses msg, so code handling both response types cannot
     * share one accessor.
     */
    private String message;
    private ResultBean result;
    private int paramvalue;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getParamvalue() {
        return paramvalue;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setParamvalue(int paramvalue) {
        this.paramvalue = paramvalue;
    }

    public static class ResultBean implements Serializable {

        /**
         * A single object rather than a list; it stays null until setWallpaperinfo is called, so
         * callers must check before reading its fields.
         */
        private WallpaperinfoBean wallpaperinfo;

        public WallpaperinfoBean getWallpaperinfo() {
            return wallpaperinfo;
        }

        public void setWallpaperinfo(WallpaperinfoBean wallpaperinfo) {
            this.wallpaperinfo = wallpaperinfo;
        }

        /**
         * Field for field the same as TransmitListBean.ResultBean.Wallpaperinfo, yet an unrelated
         * type; turning a detail into a list entry, or back, needs a manual copy of all twelve
         * values.
         */
        public static class WallpaperinfoBean implements Serializable {

            private String authorimgurl;
            private String authorname;
            private int goodcount;
            private int isclickgood;
            private int iscollection;
            private int isdownload;
            /**
             * The only boolean among the is-prefixed fields; the ones before it are ints and
             * accept any integer.
             */
            private boolean isstaticstate;
            private String thumbnail;
            private String url;
            /**
             * An int id defaults to 0 when unset, so a missing id cannot be told apart from an id
             * of 0.
             */
            private int wallpaperid;
            private String wallpapername;
            private int wallpapertypeid;

            public String getAuthorimgurl() {
                return authorimgurl;
            }

            public String getAuthorname() {
                return authorname;
            }

            public int getGoodcount() {
                return goodcount;
            }

            public int getIsclickgood() {
                return isclickgood;
            }

            public int getIscollection() {
                return iscollection;
            }

            public int getIsdownload() {
                return isdownload;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getUrl() {
                return url;
            }

            public int getWallpaperid() {
                return wallpaperid;
            }

            public String getWallpapername() {
                return wallpapername;
            }

            public int getWallpapertypeid() {
                return wallpapertypeid;
            }

            /**
             * The boolean getter repeats the is prefix, giving bean-style tools the property name
             * isstaticstate.
             */
            public boolean isIsstaticstate() {
                return isstaticstate;
            }

            public void setAuthorimgurl(String authorimgurl) {
                this.authorimgurl = authorimgurl;
            }

            public void setAuthorname(String authorname) {
                this.authorname = authorname;
            }

            public void setGoodcount(int goodcount) {
                this.goodcount = goodcount;
            }

            public void setIsclickgood(int isclickgood) {
                this.isclickgood = isclickgood;
            }

            public void setIscollection(int iscollection) {
                this.iscollection = iscollection;
            }

            public void setIsdownload(int isdownload) {
                this.isdownload = isdownload;
            }

            public void setIsstaticstate(boolean isstaticstate) {
                this.isstaticstate = isstaticstate;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWallpaperid(int wallpaperid) {
                this.wallpaperid = wallpaperid;
            }

            public void setWallpapername(String wallpapername) {
                this.wallpapername = wallpapername;
            }

            public void setWallpapertypeid(int wallpapertypeid) {
                this.wallpapertypeid = wallpapertypeid;
            }
        }
    }
}
