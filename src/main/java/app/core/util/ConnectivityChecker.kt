/*
 * Reports whether the device has a usable network. It gets the ConnectivityManager from the
 * application, then checks either the active network's transports or the older active network
 * info, depending on the SDK level. Any exception gives false.
 */
package app.core.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

internal object ConnectivityChecker {
    val connectivityManager: ConnectivityManager
        get() {
            // getSystemService can return null, and that case throws here instead of reaching the
            // cast below.
            val cm = AppContext.application.getSystemService(
                StringDecryptor.decrypt(byteArrayOf(), 151)
            ) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 228))
            return cm as ConnectivityManager
        }

    fun isConnected(): Boolean = try {
        val cm = connectivityManager
        // From Q onward, only Wi-Fi, cellular or Ethernet transports count as connected. No active
        // network, or a network with some other transport alone, gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(activeNetwork)
            when {
                capabilities == null -> false
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // Below Q, a null NetworkInfo means there is no active network.
            val networkInfo = cm.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
