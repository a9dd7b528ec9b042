package app.security.rootcheck

/** A flag raised once ([fire]) and never lowered. */
object OneShotFlag {

    @Volatile
    var isFired: Boolean = false
        private set

    fun fire() {
        isFired = true
    }
}
