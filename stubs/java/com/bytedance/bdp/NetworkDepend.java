/*
 * Stand-in for the mini-app host's network service (NetworkDepend): runs the mini-app's requests.
 */
package com.bytedance.bdp;

public interface NetworkDepend {
    RequestCall wrapRequest(RequestCall.Original originalCall);

    NetResponse performRequest(NetRequest request);

    NetResponse performDownload(NetRequest request);

    NetResponse performUpload(NetRequest request);

    NetResponse performStream(NetRequest request);

    NetResponse performRawRequest(NetRequest request);

    NetRequest preprocessRequest(NetRequest request);

    NetworkInfo getNetworkInfo();
}
