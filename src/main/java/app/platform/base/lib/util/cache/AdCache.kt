package app.platform.base.lib.util.cache

import android.content.Context
import api.AppProxy

/** Device tags the analytics report carries. */
object AdCache {

    object UploadWorker {
        /** The device's advertising id (OAID) as the app's SDK layer knows it, "" when it has none. */
        fun getTag(context: Context): String = AppProxy.getAppInfo().getOaid()

        /** Whether [context]'s device has a connected network, so that waiting for the SDK's config is worth it (SdkPrepareHelper). */
        @Suppress("DEPRECATION")
        fun isValid(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
                ?: return false
            return cm.activeNetworkInfo?.isConnected == true
        }
    }
}
