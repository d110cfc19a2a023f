/*
 * Base for context tasks that hands the API context and API info entity straight to
 * BaseAppContext.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractContextTask extends BaseAppContext {


    public AbstractContextTask(@NotNull ApiContext appContext, @NotNull ApiInfoEntity apiInfoEntity) {
        super(appContext, apiInfoEntity);
    }



}
