/*
 * Feeds CountLimitRecorder.StrategyConfig from the live EventConfig session, which is read again
 * on every property access.
 */
package app.deeplink

import app.remote.config.EventConfig

class SessionInfo : CountLimitRecorder.StrategyConfig() {
    override val key: String
        get() {
            val session = EventConfig.instance.session
            return session?.bookConfig?.brandName ?: ""
        }
    override val displayCount: Int
        get() {
            val session = EventConfig.instance.session
            // Falls back to 50 when there is no session or no bookConfig.
            return session?.bookConfig?.pageSize ?: 50
        }
}
