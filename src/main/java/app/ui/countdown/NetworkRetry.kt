package app.ui.countdown

import android.app.Application
import app.lottery.provider.StringResources
import app.ads.listener.AdListener
import app.ads.view.holder.BrandCheckHolder
import app.core.util.AppContext
import app.core.data.ad.HomeTabBinder.SceneId.RequestQueue
import app.common.log.Logger
import app.common.log.Logger.DownloadLogger
import app.core.data.ad.model.AdTarget
import app.crypto.strings.StringDecryptor
import app.effects.ViewLogger
import app.feature.flags.FeatureFlags
import network.request.call.ext.launch

class NetworkRetry(
    var dialogs: AdListener
) {

    val application: Application = AppContext.instance()
    var requestQueue: RequestQueue = RequestQueue(dialogs)

    fun loadWithRetry(
        target: AdTarget,
        holder: BrandCheckHolder,
        slot: String,
        onResult: (Int) -> Unit
    ) {
        // Offline: log and show the connection error instead of queuing the request.
        if (!FeatureFlags.NetworkStatus.isOnline()) {
            createSession().log(
                StringDecryptor.decryptString(byteArrayOf(), 30)
            )
            ViewLogger.logMessage(application.getString(StringResources.network_cnn_err))
            return
        }

        requestQueue.enqueue {
            target.load(holder, slot).launch { errorCode: Int ->
                onResult(errorCode)
            }
        }
    }

    companion object {
        private fun createSession(): DownloadLogger {
            return Logger.create(StringDecryptor.decryptString(byteArrayOf(), 191))
        }
    }
}
