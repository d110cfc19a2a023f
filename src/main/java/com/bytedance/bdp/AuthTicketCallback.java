package com.bytedance.bdp;

/**
 * Gets the outcome of an auth ticket request.
 */
public interface AuthTicketCallback {
    enum FailType {
        NO_SUPPORT,
        REQUEST_FAIL
    }

    void onSuccess(AuthData authData);

    void onFail(FailType failType, String failReason);
}
