package app.common.state

import app.activity.tracker.ActivityTracker

/** The app's running state, as the pages ask for it. */
object AppState {

    /** Whether one of the app's activities is in the foreground (resumed). */
    fun isAlive(): Boolean = ActivityTracker.getInstance().hasResumedActivities()
}
