package com.talrizo.bcaizhu.share;

import com.talrizo.bcaizhu.model.base.RequestHandler;
import com.talrizo.bcaizhu.model.base.ResultCallback;
import com.talrizo.bcaizhu.utils.HttpUtil;

/**
 * The request handler ImplLoader creates by name: a GET on the app's API host, the url resolved
 * against its base address.
 */
public class ShareCallbackImpl extends RequestHandler {

    @Override
    public void request(String url, ResultCallback callback) {
        HttpUtil.getData(url, callback);
    }
}
