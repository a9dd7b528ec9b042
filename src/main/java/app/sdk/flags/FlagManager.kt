package app.sdk.flags

/** The SDK's log level (a stand-in for the SDK's flag store, which is not served). */
class FlagManager private constructor() {
    @Volatile
    private var level: Int = 0

    val activeFlag: Int
        get() = level

    fun setActiveFlag(level: Int) {
        this.level = level
    }

    companion object {
        private val holder: FlagManager by lazy { FlagManager() }

        fun getInstance(): FlagManager = holder
    }
}
