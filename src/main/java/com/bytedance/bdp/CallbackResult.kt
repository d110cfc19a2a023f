package com.bytedance.bdp

/**
 * The outcome of an asynchronous request: its type, the data on success, and on failure an error
 * of type E and a message. Results that carry no data (or no error) fit any callback, as
 * CallbackResult<Nothing, ...>.
 */
class CallbackResult<out D, out E> private constructor(
    type: ResultType,
    val data: D?,
    val errorCode: E?,
    val message: String?
) : BaseResult(type) {

    override fun toString(): String {
        return "CallbackResult(type=$type, data=$data, error=$errorCode, message=$message)"
    }

    class Factory internal constructor() {
        fun <D> success(data: D): CallbackResult<D, Nothing> = CallbackResult(ResultType.SUCCESS, data, null, null)

        fun fail(message: String): CallbackResult<Nothing, Nothing> = CallbackResult(ResultType.ERROR_FAIL, null, null, message)

        fun fail(errorCode: ErrorCode, message: String? = null): CallbackResult<Nothing, ErrorCode> =
            CallbackResult(ResultType.ERROR_FAIL, null, errorCode, message)
    }

    /**
     * A result of a given type that carries no data.
     */
    class ResultBuilder(private val type: ResultType) {
        private var message: String? = null

        fun setMessage(message: String): ResultBuilder {
            this.message = message
            return this
        }

        fun build(): CallbackResult<Nothing, Nothing> = CallbackResult(type, null, null, message)
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
