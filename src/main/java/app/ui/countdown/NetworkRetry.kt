/*
 * Shows a dialog only while the device is online, and hands the dialog's integer result back to
 * the caller. When offline it writes a log entry and shows a connection-error message. When online
 * it queues the dialog on a request queue built from the lifecycle owner.
 */
package app.ui.countdown

import android.app.Application
import app.lottery.provider.StringResources
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import app.core.util.AppContext
import app.ui.tab.HomeTabBinder.SceneId.RequestQueue
import app.common.log.Logger
import app.common.log.Logger.DownloadLogger
import app.base.dialog.BaseDialogFragment
import app.crypto.strings.StringDecryptor
import app.effects.ViewLogger
import app.feature.flags.FeatureFlags
import io.reactivex.rxjava3.kotlin.subscribeBy

class NetworkRetry(
    var dialogs: LifecycleOwner
) {

    val application: Application = AppContext.application()
    /**
     * The queue is built from the constructor's dialogs value, so assigning dialogs later does not
     * change the queue.
     */
    var requestQueue: RequestQueue = RequestQueue(dialogs)

    fun loadWithRetry(
        target: BaseDialogFragment,
        holder: FragmentManager,
        slot: String,
        onResult: (Int) -> Unit
    ) {
        // Offline: log and show the connection error instead of queuing the request.
        if (!FeatureFlags.NetworkStatus.isOnline()) {
            createSession().log(
                StringDecryptor.decryptString(byteArrayOf(), 30)
            )
            ViewLogger.logMessage(application.getString(StringResources.network_cnn_err))
            // Returning here means onResult is never called while offline.
            return
        }

        requestQueue.enqueue {
            // The dialog is shown only when the queue runs this block, and each emitted Int is
            // passed to onResult unchanged.
            target.showForResult(holder, slot).subscribeBy { errorCode: Int ->
                onResult(errorCode)
            }
        }
    }

    /** [loadWithRetry] under the name the scratch card and camera result pages use. */
    fun showDialog(target: BaseDialogFragment, holder: FragmentManager, slot: String, onResult: (Int) -> Unit) =
        loadWithRetry(target, holder, slot, onResult)

    companion object {
        // Each call creates a new logger, and only the offline path uses one.
        private fun createSession(): DownloadLogger {
            return Logger.create(StringDecryptor.decryptString(byteArrayOf(), 191))
        }
    }
}
