/*
 * Watches activity lifecycle events to note when the app leaves the foreground. On a later resume
 * after more than 20 seconds away, it opens a page through PageRouter. onActivityStopped records
 * the background flag and time, and onActivityResumed reads and clears them. Actions chosen on
 * that page reach ScreenEventListener, which turns them into broadcast events.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import api.EventDispatcher
import app.common.ui.page.callback.Callback2
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.navigation.AppLogger
import app.navigation.TaskManager
import app.router2.PageRouter

class AdCacheBase : Application.ActivityLifecycleCallbacks {

    private var backgrounded = false
    private var lastPausedAt = 0L

    companion object {
        /**
         * The lazy default is synchronized, so every caller gets the one shared instance.
         */
        private val instanceLazy = lazy { AdCacheBase() }
        val instance: AdCacheBase get() = instanceLazy.value

        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decryptString(byteArrayOf(), 0xB3)
        }

        fun get(): AdCacheBase = instance
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.instance.logError(StringDecryptor.decrypt(byteArrayOf(), 0xDB), StringDecryptor.decrypt(byteArrayOf(), 0x25) + backgrounded + StringDecryptor.decrypt(byteArrayOf(), 0xD4) + elapsedSinceBackground())
        // The page opens only from an activity that is both a FragmentActivity and a Callback2,
        // and only after a background trip longer than the timeout.
        if (backgrounded && isTimeoutExceeded() && activity is FragmentActivity && activity is Callback2) {
            showInterstitial(activity)
        }
        // Cleared on every resume, so the next resume opens the page only after another trip to
        // the background.
        backgrounded = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Only the first stop after a resume records the time. If TaskManager still reports the
        // app in the foreground, the flag stays false and a later stop can overwrite the time.
        if (!backgrounded) {
            backgrounded = !TaskManager.isAppInForeground()
            lastPausedAt = System.currentTimeMillis()
        }
    }

    fun showInterstitial(activity: FragmentActivity) {
        AppLogger.instance.logError(StringDecoder.decryptString(byteArrayOf(), 0x6B), StringDecryptor.decrypt(byteArrayOf(), 0xDF))
        val pageKey: String = StringDecoder.decryptString(byteArrayOf(), 0xF3)
        PageRouter.openPage(activity, pageKey, ScreenEventListener)
    }

    fun getTimeoutMillis(): Long {
        return 20 * 1000L
    }

    fun isTimeoutExceeded(): Boolean {
        // The comparison is strict: stopped at 1000 ms and resumed at 21000 ms gives 20000, which
        // does not qualify, while 21001 would.
        return elapsedSinceBackground() > getTimeoutMillis()
    }

    fun elapsedSinceBackground(): Long {
        return System.currentTimeMillis() - lastPausedAt
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    object ScreenEventListener : Consumer<DialogAction> {
        override fun accept(action: DialogAction?) {
            AppLogger.instance.logError(StringDecryptor.decrypt(byteArrayOf(), 0xB8), StringDecryptor.decrypt(byteArrayOf(), 0x9B) + action)
            // Null and any other action are ignored.
            when (action) {
                DialogAction.CONFIRM -> EventDispatcher.broadcastEvent(StringDecoder.decryptString(byteArrayOf(), 0x05))
                DialogAction.CANCEL -> EventDispatcher.broadcastEvent(StringDecryptor.decrypt(byteArrayOf(), 0xD6 ))
                else -> {}
            }
        }
    }
}
