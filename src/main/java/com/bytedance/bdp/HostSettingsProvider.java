/*
 * Answers the getHostSettings cross-process query with a fixed settings payload and ignores its
 * args. Each call builds a new entity holding a JSONObject under the key jsonData, parsed from a
 * constant string.
 */
package com.bytedance.bdp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class HostSettingsProvider implements HostDataHandler {
    @NonNull
    @Override
    public String getType() {
        return "getHostSettings";
    }

    @Override
    public CrossProcessDataEntity provide(@Nullable CrossProcessDataEntity args) {

        CrossProcessDataEntity returnData = null;
        try {
            returnData = new CrossProcessDataEntity.Builder()
                    .put("jsonData", new JSONObject("{\"js_timing_settings\":{\"switch\":true, \"url\":\"https://stats.example/api/apps/report_duration\",\"interval\":30},\"other_settings\":\"{}\"}"))
                    .build();
        } catch (JSONException e) {
            // If the constant fails to parse, the stack trace is printed and the method returns
            // null.
            e.printStackTrace();
        }

        return returnData;
    }
}
