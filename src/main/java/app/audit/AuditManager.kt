package app.audit

import androidx.lifecycle.MutableLiveData

/**
 * The app's review (restricted) mode: while it is on, screens leave out what the review must not
 * see. [stateLiveData] holds it, so that screens can rebuild when it changes.
 */
object AuditManager {

    val stateLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun isRestricted(): Boolean = stateLiveData.value == true
}
