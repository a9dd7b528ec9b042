package app.main.core.config

import app.audit.AuditManager

/** Switches of the main screen's tabs. */
object AppSettings {

    /** Whether the news tab is kept out (while the app is in its restricted review mode). */
    fun isTabBlocked(): Boolean = AuditManager.isRestricted()
}
