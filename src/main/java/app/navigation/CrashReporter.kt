/*
 * Builds a message from the configured version code, the app name and the device info, placed
 * between fixed strings. It passes the message and two more strings to Navigator.navigate, with
 * null as the first argument. reportCrash and reportNonFatal differ only in those fixed strings.
 * The version code comes from the asset-backed config reader, which is created and loaded on first
 * use.
 */
package app.navigation

import app.R
import app.core.base.util.scene.resources.SceneService
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.web.browser2.Navigator
import api.AppProxy

// Navigates to a screen whose text holds the version code, app name and device info.
object CrashReporter {

    val instance: CrashReporter
        get() = this

    /** The channel the app was published in (its manifest meta-data). */
    fun getChannelId(): String = AppProxy.getAppInfo().getChannel()

    fun reportCrash() {
        // The order is fixed: version code, then app name, then device info. With version code 3,
        // "3" follows directly after the first fixed string.
        val message =
            "${StringDecryptor.decryptString(byteArrayOf(), 0x5b)}${getVersionCode()}${StringDecryptor.decryptString(byteArrayOf(), 0xb4)}${getAppName()}${StringDecoder.decode(byteArrayOf(), 0xd3)}${getDeviceInfo()}"
        Navigator.navigate(
            null,
            Navigator.RouteParams(
                message,
                StringDecryptor.decryptString(byteArrayOf(), 0xb5),
                StringDecoder.decode(byteArrayOf(), 0x9a)
            )
        )
    }

    fun reportNonFatal() {
        val message =
            "${StringDecryptor.decryptString(byteArrayOf(), 0x75)}${getVersionCode()}${StringDecoder.decode(byteArrayOf(), 0xf2)}${getAppName()}${StringDecryptor.decryptString(byteArrayOf(), 0xda)}${getDeviceInfo()}"
        Navigator.navigate(
            null,
            Navigator.RouteParams(
                message,
                StringDecoder.decode(byteArrayOf(), 0xbe),
                StringDecryptor.decryptString(byteArrayOf(), 0xb8)
            )
        )
    }

    fun getAppName(): String = SceneService.AppContextProvider.getString(R.string.app_name)

    fun getDeviceInfo(): String = AppProxy.deviceInfo()

    // Falls back to 1 when the configured value is not a number.
    fun getVersionCode(): Int {
        // The first call creates and loads the AssetFileProvider singleton, so no setup is needed
        // before reading it here.
        val versionCode = AssetFileProvider.getInstance().getString(StringDecryptor.decryptString(byteArrayOf(), 0x9b))
        // For example, "42" gives 42, while "4.2" or an empty value gives 1.
        return versionCode.toIntOrNull() ?: 1
    }
}
