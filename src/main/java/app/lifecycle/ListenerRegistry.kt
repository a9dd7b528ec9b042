package app.lifecycle

import androidx.lifecycle.MutableLiveData

/** The stream an animation driver posts its events to; observers are told each value. */
typealias ListenerRegistry<T> = MutableLiveData<T>
