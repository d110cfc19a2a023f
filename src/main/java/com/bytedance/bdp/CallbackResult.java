package com.bytedance.bdp;

/**
 * The outcome of an asynchronous request: its type, the data on success, and on failure an error
 * of type E and a message.
 */
public final class CallbackResult<D, E> extends BaseResult {
    public static final Factory factory = new Factory();

    private final D data;
    private final E errorCode;
    private final String message;

    private CallbackResult(ResultType type, D data, E errorCode, String message) {
        super(type);
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return type == ResultType.SUCCESS;
    }

    public D getData() {
        return data;
    }

    public E getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "CallbackResult(type=" + type + ", data=" + data + ", error=" + errorCode + ", message=" + message + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public <D, E> CallbackResult<D, E> success(D data) {
            return new CallbackResult<>(ResultType.SUCCESS, data, null, null);
        }

        public <D, E> CallbackResult<D, E> fail(String message) {
            return new CallbackResult<>(ResultType.ERROR_FAIL, null, null, message);
        }

        public <D> CallbackResult<D, ErrorCode> fail(ErrorCode errorCode) {
            return new CallbackResult<>(ResultType.ERROR_FAIL, null, errorCode, null);
        }

        public <D> CallbackResult<D, ErrorCode> fail(ErrorCode errorCode, String message) {
            return new CallbackResult<>(ResultType.ERROR_FAIL, null, errorCode, message);
        }
    }

    /**
     * A result of a given type that carries no data.
     */
    public static final class ResultBuilder {
        private final ResultType type;
        private String message;

        public ResultBuilder(ResultType type) {
            this.type = type;
        }

        public ResultBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public <D, E> CallbackResult<D, E> build() {
            return new CallbackResult<>(type, null, null, message);
        }
    }
}
