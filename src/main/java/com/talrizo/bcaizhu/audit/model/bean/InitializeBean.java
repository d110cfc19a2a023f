/*
 * Holds the startup settings the server sends. The settings come in two fields of the same
 * ResultBean type, and code tells which one is filled. Inside ResultBean, columninfo holds two
 * lists of id-and-name columns, static and dynamic. Code here only reads these fields, except for
 * the setters on static columns.
 */
package com.talrizo.bcaizhu.audit.model.bean;

import java.util.List;

/**
 * Answer of conf/initconfig: the upload address, the login state and the wallpaper columns. With a
 * code other than 1 the server puts its settings under msg instead of result.
 */
public class InitializeBean {

    private int code;
    /**
     * Has the same shape as result, so the same getters read the settings whichever field holds
     * them.
     */
    private ResultBean msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String uploadfile;
        private int islogin;
        private String version;
        private ColumninfoBean columninfo;

        public String getUploadfile() {
            return uploadfile;
        }

        public int getIslogin() {
            return islogin;
        }

        public String getVersion() {
            return version;
        }

        public ColumninfoBean getColumninfo() {
            return columninfo;
        }

        @Override
        public String toString() {
            // Prints only the three plain values; columninfo is left out, so the column lists
            // never show up in this text.
            return "{uploadfile=" + uploadfile + ", islogin=" + islogin + ", version=" + version + "}";
        }

        public static class ColumninfoBean {

            /**
             * Neither list has a default value, so a list that is never filled stays null.
             */
            private List<StaticColumnBean> static_column;
            private List<DynamicColumnBean> dynamic_column;

            public List<StaticColumnBean> getStatic_column() {
                return static_column;
            }

            public List<DynamicColumnBean> getDynamic_column() {
                return dynamic_column;
            }

            public static class StaticColumnBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                /**
                 * Only static columns have setters, so their id and name can be changed after
                 * reading; dynamic columns keep the values they came with.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class DynamicColumnBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
