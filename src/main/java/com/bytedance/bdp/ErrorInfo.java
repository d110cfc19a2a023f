package com.bytedance.bdp;

/**
 * An error as reported to the caller: code, message and detail.
 */
public interface ErrorInfo {
    int getCode();

    String getMessage();

    String getDetail();
}
