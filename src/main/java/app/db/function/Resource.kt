/*
 * Wraps a value with a Status, an optional message and an int code. The companion factories set
 * the parts that a state does not use to null, and the code to 0. isSuccess and isLoading test the
 * status alone, whatever data holds.
 */
package app.db.function

/**
 * A value with its load state: loading, success or error (with a message and code).
 */
class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int = 0,
) {
    /**
     * CLOSED has no factory, so it is built only through the constructor.
     */
    enum class Status { SUCCESS, ERROR, LOADING, CLOSED }

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isLoading: Boolean
        get() = status == Status.LOADING

    override fun toString(): String = "Resource($status, $data, $message, $code)"

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        /**
         * Named arguments select this overload over error(message, data). For example,
         * error<T>(msg = "x") gives an ERROR with null data and code 0.
         */
        fun <T> error(code: Int = 0, msg: String?): Resource<T> = Resource(Status.ERROR, null, msg, code)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
