package com.bytedance.bdp;

/**
 * Why an authorization or subscription request failed.
 */
public enum ErrorCode {
    REQUEST_AUTH_TICKET_FAIL,
    LOGIN_FAIL,
    LOGIN_DENY,
    AUTH_DENY,
    NETWORK_ERROR
}
