/*
 * isOnline answers true only when ConnectivityManager reports an active network that is connected;
 * a missing service or network gives false. isNetworkAvailable returns the same answer.
 */
package app.common.lib.android.net.status

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }

    fun isNetworkAvailable(context: Context): Boolean = isOnline(context)
}
