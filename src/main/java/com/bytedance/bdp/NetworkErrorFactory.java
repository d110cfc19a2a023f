/*
 * Builds a network ErrorInfo with code 6070, message "Network error" and a detail made from the
 * source name and the given detail.
 */
package com.bytedance.bdp;

/**
 * 错误工厂
 */
public class NetworkErrorFactory {


    /**
     * 创建网络的错误
     */
    public static ErrorInfo createNetworkError(final ErrorSource source, final String detail) {
        return new ErrorInfo() {
            @Override
            public int getCode() {
                return 6070;
            }

            @Override
            public String getMessage() {
                return "Network error";
            }

            @Override
            public String getDetail() {
                // With source name "x" and detail "timeout", this gives "x-timeout"; the name is
                // read on each call.
                return source.getName() + "-" + detail;
            }
        };
    }

}
