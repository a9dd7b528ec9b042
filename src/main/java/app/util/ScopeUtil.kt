package app.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** Launches [function] in the receiver's coroutine scope, printing any thrown exception. */
fun <T> ViewModel.launchInScope(function: suspend () -> T): Job {
    return viewModelScope.launch {
        try {
            function()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
