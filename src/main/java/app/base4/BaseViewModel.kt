package app.base4

import android.util.Log
import app.crypto.strings.StringDecryptor
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o0O0Ooo0.oOO0O0o0.oOO0O0o0.OooOO0O.OooOO0O
import o0O0Ooo0.oOO0O0o0.oOO0O0o0.OooOO0O.oOO0O0o0
import androidx.lifecycle.MutableLiveData
import oo0OOOoo.oO0o0O0.o0oo0O0
import oo0OOOoo.oO0o0O0.oOOooo0o

open class BaseViewModel : o0oo0O0() {
    private val disposables = oOO0O0o0()
    val state: MutableLiveData<UiState> = MutableLiveData()

    fun addDisposable(disposable: OooOO0O?) {
        disposable?.let {
            disposables.oo000oO0(it)
        }
    }

    open fun launch(context: CoroutineContext = EmptyCoroutineContext, error: ((Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        oOOooo0o.oOO0O0o0(this).launch(context) {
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

    override fun oo0OOOoo() {
        super.oo0OOOoo()
        Log.i(javaClass.simpleName, StringDecryptor.decryptString(byteArrayOf(), 0x4E))
        disposables.OooOO0O()
    }
}
