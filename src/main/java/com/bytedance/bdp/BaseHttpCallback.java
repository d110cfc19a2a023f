package com.bytedance.bdp;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * okhttp callback that hands a response to handleResponse and closes it afterwards.
 */
abstract class BaseHttpCallback implements Callback {

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        try {
            handleResponse(call, response);
        } finally {
            response.close();
        }
    }

    public abstract void handleResponse(Call call, @NonNull Response response);
}
