package app.base.arch.page.livedata.observer

import androidx.lifecycle.Observer

/** Hands each value a LiveData gives to [observer], leaving out null values. */
class ObserverWrapper<T : Any>(private val observer: Observer<T>) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) {
            observer.onChanged(value)
        }
    }
}
