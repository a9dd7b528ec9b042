package app.activity.tracker.config

import app.core.util.AppFolderName
import app.log.impl.AdCacheBase

/** The log sources of the activity tracker, under the app's log tag. */
object Loggers {

    /** Activity lifecycle events. */
    val lifecycle: AdCacheBase = object : AdCacheBase() {
        override fun getTag(): String = AppFolderName.tag
    }
}
