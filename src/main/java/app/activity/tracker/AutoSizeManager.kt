/*
 * Starts the activity tracker and runs the screen auto-size setup once, logging before and after
 * the setup step. A single shared instance is reached through obtain(), and init checks the
 * LiveData flag before doing anything.
 */
package app.activity.tracker

import android.content.Context
import app.log.impl.AdLogger
import app.core.util.AppFolderName
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.tracking.core.activity.registry.ActivityTrackerRegistry
import androidx.lifecycle.MutableLiveData

/**
 * anpassung des Bildschirms
 */

class AutoSizeManager {

    val initializedState = MutableLiveData(false)

    /**
     * Passed to the tracker only inside init, so a change made after init has run has no effect on
     * the tracker.
     */
    var enabled = true

    /**
     * A null LiveData value counts as not initialised.
     */
    val isInitialized get() = initializedState.getValue() ?: false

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
        // LiveData.setValue must run on the main thread, so init must too. The flag is set only
        // after setup returns, so if setup throws, the flag stays false and a later init runs
        // everything again.
        initializedState.setValue(true)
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

        @JvmName("obtain") fun getInstance(): AutoSizeManager = instance
    }

}
