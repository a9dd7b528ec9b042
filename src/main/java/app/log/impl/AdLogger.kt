package app.log.impl

/**
 * Logs a line of a named source ([AdCacheBase]) under a tag of the caller's.
 */
object AdLogger {

    /** Logs what an ad or news job did. */
    fun logAction(source: AdCacheBase, tag: String, message: String) {
        source.info(tag, message)
    }

    object TaggedLogger {
        fun log(source: AdCacheBase, tag: String, message: String) {
            source.log(tag, message)
        }

        fun debug(source: AdCacheBase, tag: String, message: String) {
            source.debug(tag, message)
        }

        fun info(source: AdCacheBase, tag: String, message: String) {
            source.info(tag, message)
        }

        fun logError(source: AdCacheBase, tag: String, message: String) {
            source.error(tag, message)
        }

        fun log(source: app.log.impl.TaggedLogger, tag: String, message: String) {
            source.debug(tag, message)
        }
    }

    /** The app's log output, as the ad SDK's start-up reaches it ([app.log.impl.DefaultLogger]). */
    object DefaultLogger {
        fun get(): app.log.impl.DefaultLogger = app.log.impl.DefaultLogger.shared
    }
}
