package app.privacy.optout

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches the user's opt-out of personalised ads for the ad SDK. The SDK stand-in takes no such
 * setting, so watching only starts once and changes nothing.
 */
class OptOutManager private constructor() {
    private val observing = AtomicBoolean(false)

    fun observeChanges() {
        observing.compareAndSet(false, true)
    }

    companion object {
        private val holder: OptOutManager by lazy { OptOutManager() }

        fun getInstance(): OptOutManager = holder
    }
}
