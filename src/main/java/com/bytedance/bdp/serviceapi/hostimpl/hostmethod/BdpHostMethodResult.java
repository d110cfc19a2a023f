/*
 * Immutable result: both constructors are private, so results are made only through Builder. Its
 * only factory, error, sets success to false, so every result built here reports failure.
 */
package com.bytedance.bdp.serviceapi.hostimpl.hostmethod;

/**
 * Result of one host method call: failed with a message, as BdpHostMethodManager builds it.
 */
public class BdpHostMethodResult {
    private final boolean success;
    private final String message;

    private BdpHostMethodResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public static class Builder {
        private final boolean success;
        private final String message;

        private Builder(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        /**
         * The message is kept as given, including null.
         */
        public static Builder error(String message) {
            return new Builder(false, message);
        }

        /**
         * Each call makes a new result from the builder's two values, so calling it twice gives
         * two separate, equal results.
         */
        public BdpHostMethodResult build() {
            return new BdpHostMethodResult(success, message);
        }
    }
}
