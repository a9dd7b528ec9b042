package app.platform.base.common.util.channel

import android.content.pm.PackageManager
import app.platform.base.common.application.delegate.AppContextHolder

/**
 * Reads the distribution channel that the build writes into the manifest's meta-data.
 */
object ChannelInfo {

    /** meta-data name of the channel */
    val key: String = "CHANNEL"

    /** The meta-data value named [name], or "" when the manifest has none. */
    fun getString(name: String): String {
        val context = AppContextHolder.getInstance()
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(name)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
