package app.feature.flags

import android.content.Context
import android.net.ConnectivityManager
import app.audit.AuditManager
import app.core.util.AppContext

/** Switches for the reward features: off while the app is restricted (audit), and the network state. */
object FeatureFlags {

    /** Reward dialogs and their ads run only while the app is not restricted. */
    fun isEnabled(): Boolean = !AuditManager.isRestricted()

    object NetworkStatus {

        @Suppress("DEPRECATION")
        fun isOnline(): Boolean {
            val cm = AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            return cm.activeNetworkInfo?.isConnected == true
        }
    }
}
