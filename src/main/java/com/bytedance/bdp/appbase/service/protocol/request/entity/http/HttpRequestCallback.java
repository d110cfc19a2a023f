/*
 * Receives an HTTP request's progress in two calls: onTask gets the request task, and onResult
 * gets its result.
 */
package com.bytedance.bdp.appbase.service.protocol.request.entity.http;

import org.jetbrains.annotations.NotNull;

public interface HttpRequestCallback {
  void onTask(@NotNull HttpRequestTask httpRequestTask);

  void onResult(@NotNull HttpRequestResult httpRequestResult);
}
