package app.log.impl

/**
 * A named source of log lines: each line goes to [DefaultLogger] under [getTag], as
 * "message,operation" at its priority (6 error, 5 warn, 4 info, 3 debug).
 */
abstract class AdCacheBase {

    abstract fun getTag(): String

    fun log(message: String, operation: String) {
        debug(message, operation)
    }

    fun error(message: String, operation: String, th: Throwable? = null) {
        DefaultLogger.shared.println(6, getTag(), "$message,$operation", th)
    }

    fun warn(message: String, operation: String, th: Throwable? = null) {
        DefaultLogger.shared.println(5, getTag(), "$message,$operation", th)
    }

    fun info(message: String, operation: String, th: Throwable? = null) {
        DefaultLogger.shared.println(4, getTag(), "$message,$operation", th)
    }

    fun debug(message: String, operation: String, th: Throwable? = null) {
        DefaultLogger.shared.println(3, getTag(), "$message,$operation", th)
    }
}
