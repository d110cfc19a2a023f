package com.talrizo.bcaizhu.audit.model.bean;

/**
 * Answer of content/uploadbyurl: only the code (1 to 6) tells how the link was taken.
 */
public class StartUploadBean {

    private int code;

    public int getCode() {
        return code;
    }
}
