package app.common.state

/**
 * A value as it loads: [Success] with the value, [Error] with a message (and what there is), or
 * [Loading] (with what there is so far).
 */
sealed class ObservableValue<out T>(val data: T?) {

    /** The value held ([data]). */
    val value: T?
        get() = data

    /** Whether the value has loaded. */
    fun isSuccess(): Boolean = this is Success

    /** Whether the value has loaded (as [isSuccess]). */
    fun isReady(): Boolean = isSuccess()

    /** Whether the value is still loading. */
    fun isLoading(): Boolean = this is Loading

    class Success<out T>(data: T) : ObservableValue<T>(data)

    class Error<out T>(val message: String, data: T? = null) : ObservableValue<T>(data)

    class Loading<out T>(data: T? = null) : ObservableValue<T>(data)
}
