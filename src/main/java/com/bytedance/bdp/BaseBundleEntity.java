/*
 * Keeps two jssdk version strings in one shared instance reached through SingletonHolder, since
 * the constructor is private.
 */
package com.bytedance.bdp;

/**
 * base元信息
 *
 */
class BaseBundleEntity {
    private String jssdkThreeVerStr;
    /**
     * Only this field is volatile, so only its writes are guaranteed visible to other threads.
     */
    private volatile String jssdkFourVerUpdateStr;

    private BaseBundleEntity() {
    }

    public void setJssdkThreeVerStr(String jssdkVerStr) {
        this.jssdkThreeVerStr = jssdkVerStr;
    }

    public void setJssdkFourVerUpdateStr(String jssdkFourVerUpdateStr) {
        this.jssdkFourVerUpdateStr = jssdkFourVerUpdateStr;
    }

    public String getJssdkThreeVerStr() {
        return jssdkThreeVerStr;
    }

    public String getJssdkFourVerUpdateStr() {
        return jssdkFourVerUpdateStr;
    }

    public String toDebugString() {
        return "BaseBundleEntity{" +
                "jssdkThreeVerStr='" + jssdkThreeVerStr + '\'' +
                ", jssdkFourVerUpdateStr='" + jssdkFourVerUpdateStr + '\'' +
                '}';
    }

    /**
     * The instance is created when SingletonHolder is first used, and JVM class initialisation
     * makes that creation happen once.
     */
    static class SingletonHolder {
        static final BaseBundleEntity instance = new BaseBundleEntity();
    }
}
