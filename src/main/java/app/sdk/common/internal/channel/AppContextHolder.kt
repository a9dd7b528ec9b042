package app.sdk.common.internal.channel

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's channel state (a stand-in for the channel SDK, which is not served): the session
 * number the app sets, and the listeners told when the channel info is known. The info is local
 * here, so a listener is told at once.
 */
class AppContextHolder private constructor() {

    fun interface Listener {
        fun onCallback(first: String?, second: String?)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @Volatile
    private var lsn: String = ""

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
        listener.onCallback(null, null)
    }

    fun setLsn(value: String) {
        lsn = value
    }

    /** Forgets the session number. */
    fun reset() {
        lsn = ""
    }

    /** Drops the listeners. */
    fun clearCache() {
        listeners.clear()
    }

    companion object {
        private val holder: AppContextHolder by lazy { AppContextHolder() }

        fun getInstance(): AppContextHolder = holder
    }
}
