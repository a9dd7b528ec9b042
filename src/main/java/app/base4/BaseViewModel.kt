/*
 * Base view model that shares Rx disposal and coroutine-based screen state. Work started through
 * launch reports progress by posting UiState values to state. Disposables registered with
 * addDisposable are cleared when the view model is cleared.
 */
package app.base4

import android.util.Log
import app.crypto.strings.StringDecryptor
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

open class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()
    val state: MutableLiveData<UiState> = MutableLiveData()

    /**
     * A null disposable is ignored, so callers can pass a possibly absent subscription directly.
     */
    fun addDisposable(disposable: Disposable?) {
        disposable?.let {
            disposables.add(it)
        }
    }

    /**
     * Runs block in viewModelScope and posts LoadingState before it and IdleState after it
     * returns. postValue is used because context may move the block off the main thread. A
     * non-cancellation exception posts ErrorState without calling error. Throwables that are not
     * Exception are not caught here.
     */
    open fun launch(context: CoroutineContext = EmptyCoroutineContext, error: ((Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context) {
            try {
                state.postValue(LoadingState)
                block.invoke(this)
                state.postValue(IdleState)
            } catch (e: Exception) {
                // Cancellation goes to the error callback; any other failure is posted as an error state.
                when (e) {
                    is CancellationException -> {
                        error?.invoke(e)
                    }

                    else -> {
                        state.postValue(ErrorState(e.message))
                    }
                }
            }
        }
    }

    /** The application's context. */
    fun getAppContext(): android.content.Context = app.core.util.AppContext.get()

    /**
     * Logs under the subclass's simple name, then clears the composite, which disposes every
     * subscription added through addDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        Log.i(javaClass.simpleName, StringDecryptor.decryptString(byteArrayOf(), 0x4E))
        disposables.clear()
    }
}
