package common.observable

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** An observable value that starts at [initial]; observers are told each new value. */
class ListenerRegistry<T>(initial: T) : MutableLiveData<T>(initial) {

    /** Sets [newValue] when it differs from the current one (posted when off the main thread). */
    fun updateValue(newValue: T) {
        if (newValue == value) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = newValue
        } else {
            postValue(newValue)
        }
    }
}
