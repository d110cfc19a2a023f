/*
 * Callback that receives a named event with a JSON extra; EventUploadUtils fills it with "status"
 * and, optionally, "detail".
 */
package com.bytedance.bdp.bdpplatform.service;

import org.json.JSONObject;

public interface EventListener {

    /**
     *
     * @param extra {
     *              "status"：so 状态
     *              "detail"：附加信息
     *              }
     */
    void onEvent(String event, JSONObject extra);

}
