/*
 * Models a video listing as three nested levels: the outer object carries code, paramvalue and one
 * ResultBean, the ResultBean carries counters and a list of ListBean items, and each ListBean
 * describes one video. None of the classes compute anything; each getter returns exactly what its
 * setter stored. Because ResultBean and ListBean are non-static inner classes, an instance of each
 * exists only inside an instance of the class enclosing it.
 */
package com.talrizo.bcaizhu.model.bean;

import java.util.List;

public class ListVideoInfoBean {

    private int code;
    private int paramvalue;
    /**
     * Stays null until setResult is called, so readers must check it before calling
     * getResult().getList().
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public int getParamvalue() {
        return paramvalue;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setParamvalue(int paramvalue) {
        this.paramvalue = paramvalue;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * As a non-static inner class, a ResultBean needs an enclosing ListVideoInfoBean, so outside
     * code writes outerBean.new ResultBean() to create one.
     */
    public class ResultBean {

        /**
         * The four int counters default to 0 and are not checked against each other or against the
         * list length; any agreement between them depends on whoever sets them.
         */
        private int all;
        private int index;
        private List<ListBean> list;
        private int pages;
        private int size;

        public int getAll() {
            return all;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Returns the stored list object itself, so changes made through it show up in this bean;
         * it is null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Each ListBean needs an enclosing ResultBean instance in the same way, written
         * resultBean.new ListBean().
         */
        public class ListBean {

            /**
             * Times and duration are kept as raw strings; nothing here parses or checks their
             * format.
             */
            private String addtime;
            private String author;
            private String avatar;
            private String createtime;
            private String duration;
            private boolean isvalid;
            /**
             * The four counters declared as Long are boxed and default to null, so unboxing one,
             * as in long n = item.getPlaycount(), throws NullPointerException when it was never
             * set; the int fields default to 0 instead.
             */
            private Long playcount;
            private String playurl;
            private Long realclickcount;
            private Long sourcelikecount;
            private int sourcetype;
            private String thumbnailurl;
            private int videoheight;
            private int videoid;
            private String videoname;
            private Long videosize;
            private int videowidth;

            public String getAddtime() {
                return addtime;
            }

            public String getAuthor() {
                return author;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDuration() {
                return duration;
            }

            public Long getPlaycount() {
                return playcount;
            }

            public String getPlayurl() {
                return playurl;
            }

            public Long getRealclickcount() {
                return realclickcount;
            }

            public Long getSourcelikecount() {
                return sourcelikecount;
            }

            public int getSourcetype() {
                return sourcetype;
            }

            public String getThumbnailurl() {
                return thumbnailurl;
            }

            public int getVideoheight() {
                return videoheight;
            }

            public int getVideoid() {
                return videoid;
            }

            public String getVideoname() {
                return videoname;
            }

            public Long getVideosize() {
                return videosize;
            }

            public int getVideowidth() {
                return videowidth;
            }

            /**
             * The getter name adds the usual is prefix to the field name isvalid, giving
             * isIsvalid; it returns false until set.
             */
            public boolean isIsvalid() {
                return isvalid;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setIsvalid(boolean isvalid) {
                this.isvalid = isvalid;
            }

            public void setPlaycount(Long playcount) {
                this.playcount = playcount;
            }

            public void setPlayurl(String playurl) {
                this.playurl = playurl;
            }

            public void setRealclickcount(Long realclickcount) {
                this.realclickcount = realclickcount;
            }

            public void setSourcelikecount(Long sourcelikecount) {
                this.sourcelikecount = sourcelikecount;
            }

            public void setSourcetype(int sourcetype) {
                this.sourcetype = sourcetype;
            }

            public void setThumbnailurl(String thumbnailurl) {
                this.thumbnailurl = thumbnailurl;
            }

            public void setVideoheight(int videoheight) {
                this.videoheight = videoheight;
            }

            public void setVideoid(int videoid) {
                this.videoid = videoid;
            }

            public void setVideoname(String videoname) {
                this.videoname = videoname;
            }

            public void setVideosize(Long videosize) {
                this.videosize = videosize;
            }

            public void setVideowidth(int videowidth) {
                this.videowidth = videowidth;
            }
        }
    }
}
