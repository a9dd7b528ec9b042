package app.deeplink

import app.remote.config.EventConfig

class SessionInfo : CountLimitRecorder.StrategyConfig() {
    override val brandName: String?
        get() {
            val session = EventConfig.getInstance().getSession()
            return session?.getBookConfig()?.brandName ?: ""
        }
    override val pageSize: Int
        get() {
            val session = EventConfig.getInstance().getSession()
            return session?.getBookConfig()?.pageSize ?: 50
        }
}
