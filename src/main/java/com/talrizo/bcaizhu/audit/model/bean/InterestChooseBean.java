/*
 * Holds the answer's code and a three-level path, result then userinfo then ld. Any level that is
 * not filled is null, so reading the id means checking each level in turn.
 */
package com.talrizo.bcaizhu.audit.model.bean;

/**
 * Answer of wallpaper/chooselikewtype: the login id the server gives this device.
 */
public class InterestChooseBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {

            private String ld;

            public String getLd() {
                return ld;
            }
        }
    }
}
