/*
 * Holds one route's settings, with the class, logger and name produced lazily through Callables;
 * when omitted, the logger comes from DownloadLogging.defaultLogger() and the name from a
 * decrypted string.
 */
package app.share.config

import app.crypto.strings.StringDecryptor
import app.sdk.core.common.util.download.DownloadLogging
import java.util.concurrent.Callable

// Router configuration data class
data class RouterConfig(
    val enabled: Boolean = false,
    val routeType: Size2,
    val classSupplier: Callable<Class<*>>,
    val settingsSupplier: Callable<DownloadLogging.DownloadLogger>? = DefaultSettingsSupplier,
    val isCacheable: Boolean = false,
    val isGreedy: Boolean = false,
    val nameSupplier: Callable<String> = DefaultNameSupplier
) {
    /**
     * Stateless default; each call asks DownloadLogging for its default logger.
     */
    object DefaultSettingsSupplier : Callable<DownloadLogging.DownloadLogger> {
        override fun call(): DownloadLogging.DownloadLogger {
            return DownloadLogging.defaultLogger()
        }
    }
    object DefaultNameSupplier : Callable<String> {
        override fun call(): String {
            return StringDecryptor.decrypt(byteArrayOf(), 109)
        }
    }
}
