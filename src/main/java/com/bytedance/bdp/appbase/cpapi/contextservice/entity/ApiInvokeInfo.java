package com.bytedance.bdp.appbase.cpapi.contextservice.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call of an API: its name, the arguments as the caller sent them (a JSON text or a
 * JSONObject) and the listener that gets the result.
 */
public class ApiInvokeInfo {
    public interface ResultListener {
        void onResult(ApiCallbackData result);
    }

    private final String apiName;
    private final Object source;
    private final ResultListener listener;
    private JSONObject params;

    public ApiInvokeInfo(String apiName, Object source, ResultListener listener) {
        this.apiName = apiName;
        this.source = source;
        this.listener = listener;
    }

    public String getApiName() {
        return apiName;
    }

    public Object getSource() {
        return source;
    }

    public ResultListener getListener() {
        return listener;
    }

    /**
     * Parses the arguments once. Arguments that are no JSON object count as no arguments.
     */
    public JSONObject getParamsJson() {
        if (params == null) {
            if (source instanceof JSONObject) {
                params = (JSONObject) source;
            } else {
                try {
                    params = source == null ? new JSONObject() : new JSONObject(source.toString());
                } catch (JSONException e) {
                    params = new JSONObject();
                }
            }
        }
        return params;
    }

    /**
     * The argument as sent, or null when it is absent. type names what the caller expects; the
     * caller checks the value against it, so a value of another type is returned as it is.
     */
    public Object getParam(String key, Class<?> type) {
        Object value = getParamsJson().opt(key);
        return value == JSONObject.NULL ? null : value;
    }
}
