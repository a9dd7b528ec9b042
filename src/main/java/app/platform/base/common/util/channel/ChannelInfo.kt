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

    /** The channel this build was made for ("" when the manifest names none). */
    fun currentChannel(): String = getString(key)

    /**
     * Channels that leave out the ad environment filter. The code
     * names no such channel (the names would be hidden strings), so none is.
     */
    private val specialChannels: Set<String> = emptySet()

    fun isExcluded(channel: String): Boolean = channel in specialChannels

    /** Whether [channel] leaves out the ad SDK's preparation (app.startup.init.AppStartupInitializer): the same special channels. */
    fun isSupported(channel: String): Boolean = isExcluded(channel)
}
