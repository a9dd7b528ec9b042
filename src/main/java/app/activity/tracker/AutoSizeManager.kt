package app.activity.tracker

import android.content.Context
import app.activity.tracker.impl.AdLogger
import app.core.util.AppFolderName
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.tracking.core.activity.registry.ActivityTrackerRegistry
import oo0OOOoo.oO0o0O0.o000O

/**
 * anpassung des Bildschirms
 */

class AutoSizeManager {

    val initializedState = o000O(false)

    var enabled = true

    val isInitialized get() = initializedState.O00OO() ?: false

    fun init(context: Context) {
        if (isInitialized) return
        with(ActivityTrackerRegistry.registry) {
            tracker().setEnabled(enabled)
            tracker().start()
        }

        val folderName = AppFolderName.instance
        AdLogger.TaggedLogger.log(
            folderName,
            StringDecryptor.decrypt(byteArrayOf(), 194),
            StringDecoder.decode(byteArrayOf(), 45)
        )

        AutoSizeSetup.setup()
        initializedState.o0O0O00(true)
        AdLogger.TaggedLogger.log(
            folderName,
            StringDecoder.decode(byteArrayOf(), 198),
            StringDecryptor.decrypt(byteArrayOf(), 170)
        )
    }

    companion object {

        private val instanceHolder = lazy {
            AutoSizeManager()
        }

        val instance: AutoSizeManager by instanceHolder

        init {
            // The result of this call is not used.
            StringDecryptor.decrypt(byteArrayOf(), 215)
        }

        fun obtain(): AutoSizeManager = instance
    }

}
