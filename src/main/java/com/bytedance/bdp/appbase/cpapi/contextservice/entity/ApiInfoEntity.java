package com.bytedance.bdp.appbase.cpapi.contextservice.entity;

/**
 * What the runtime knows of one API before it is called: its name.
 */
public final class ApiInfoEntity {
    private final String apiName;

    public ApiInfoEntity(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }
}
