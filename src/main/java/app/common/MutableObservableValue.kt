package app.common

import androidx.lifecycle.MutableLiveData
import app.common.state.ObservableValue

/** A live [ObservableValue] that its owner sets. */
class MutableObservableValue<T> : MutableLiveData<ObservableValue<T>>()
