/*
 * Holds a status code, an integer paramvalue and a result whose only content is a list of
 * Wallpaperinfo entries, each describing one wallpaper with its author, counters, flags and image
 * addresses. The three levels are plain mutable holders linked only by getters and setters: the
 * outer object owns one ResultBean, which owns the list. Every class is Serializable, so a whole
 * instance, list included, can be written out as one object graph. Nothing is validated, and unset
 * fields keep Java's defaults of 0, false and null.
 */
package com.talrizo.bcaizhu.audit.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes previously serialized copies fail to deserialize.
 */
public class TransmitListBean implements Serializable {

    private int code;
    /**
     * Null until setResult is called, and nothing here creates a default, so a caller chaining
     * getResult().getWallpaperinfo() must check for null first.
     */
    private ResultBean result;
    private int paramvalue;

    public int getCode() {
        return code;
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

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setParamvalue(int paramvalue) {
        this.paramvalue = paramvalue;
    }

    /**
     * Static nested, so instances carry no hidden reference to a TransmitListBean and can be built
     * or serialized on their own.
     */
    public static class ResultBean implements Serializable {
        /**
         * The list is stored and returned as the same reference, so a change made through either
         * side is visible to the other; serializing also requires the supplied List implementation
         * to be serializable.
         */
        private List<Wallpaperinfo> wallpaperinfo;

        public List<Wallpaperinfo> getWallpaperinfo() {
            return wallpaperinfo;
        }

        public void setWallpaperinfo(List<Wallpaperinfo> wallpaperinfo) {
            this.wallpaperinfo = wallpaperinfo;
        }

        /**
         * Carries the same twelve fields as WallpaperdetailBean.ResultBean.WallpaperinfoBean but
         * is a separate type, so one cannot be passed where the other is expected without copying
         * field by field.
         */
        public static class Wallpaperinfo implements Serializable {

            private String authorimgurl;
            private String authorname;
            private int goodcount;
            /**
             * These is-prefixed fields are int, not boolean, and accept any integer; only
             * isstaticstate below is a boolean.
             */
            private int isclickgood;
            private int iscollection;
            private int isdownload;
            private boolean isstaticstate;
            private String thumbnail;
            private String url;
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
             * Named with the is prefix plus the field name, so bean-style tools see the property
             * as isstaticstate rather than staticstate.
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
