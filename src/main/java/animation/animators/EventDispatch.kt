package animation.animators

import androidx.lifecycle.MutableLiveData

/** Posts [event] to the driver's observers (animator callbacks run on the main thread). */
internal fun <T> MutableLiveData<T>.dispatch(event: T?) {
    value = event
}
