package app.log.impl

/**
 * A named source of log lines: each line goes to [DefaultLogger] under [getTag], as
 * "message,extra" at its priority (6 error, 5 warn, 4 info, 3 debug).
 */
abstract class AdCacheBase {

    abstract fun getTag(): String

    fun log(message: String, extra: String) {
        debug(message, extra)
    }

    fun error(message: String, extra: String, th: Throwable? = null) {
        DefaultLogger.shared.println(6, getTag(), "$message,$extra", th)
    }

    fun warn(message: String, extra: String, th: Throwable? = null) {
        DefaultLogger.shared.println(5, getTag(), "$message,$extra", th)
    }

    fun info(message: String, extra: String, th: Throwable? = null) {
        DefaultLogger.shared.println(4, getTag(), "$message,$extra", th)
    }

    fun debug(message: String, extra: String, th: Throwable? = null) {
        DefaultLogger.shared.println(3, getTag(), "$message,$extra", th)
    }
}
