/*
 * Keeps a debug switch as a marker file in the app's external cache directory. ensureInitialized
 * checks for the file once, caches the answer in initialized and ORs it with the in-memory
 * debugEnabled. createFlagFile creates or deletes the file on an IO coroutine. It then sets
 * pending back to true, so the next ensureInitialized checks the file again. The context is
 * fetched through contextProvider on every use.
 */
package api

import android.content.Context
import app.base.core.platform.logging.LogUtil
import app.base.core.platform.runtime.context.AppContextProvider
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.strings.ApiStrings
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps a debug flag as a marker file inside `externalCacheDir`.
 */
object DebugFlags {

    val flagFileName: String = ApiStrings.debugFlagFileName()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later file changes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var initialized = false

    var debugEnabled: Boolean = false

    private val pending = AtomicBoolean(true)

    /**
     * Callable used to obtain the application [Context]. Defaults to
     * [AppContextProvider.getAppContext].
     */
    var contextProvider: Callable<Context> = Callable {
        AppContextProvider.AppContext.getAppContext()
    }

    /**
     * Each read calls the provider again, so a replaced provider takes effect on the next file
     * operation.
     */
    private val context: Context
        get() = contextProvider.call()

    /**
     * Lazy init — first call resolves the flag-file state, subsequent calls
     * short-circuit via the [pending] guard.
     */
    fun ensureInitialized(): Boolean {
        // Only the caller whose compare-and-set turns pending from true to false checks the file.
        // Other callers return the cached result.
        if (pending.get() && pending.compareAndSet(pending.get(), false)) {
            initialized = hasFlagFile()
        }
        // Setting debugEnabled turns debugging on even without the marker file.
        return initialized || debugEnabled
    }

    fun hasFlagFile(): Boolean {
        // externalCacheDir is null when shared storage is unavailable. That case logs a message
        // and reports no flag.
        val cacheDir = context.externalCacheDir ?: run {
            LogUtil.Logger.log(
                StringDecoder.decryptString(
                    byteArrayOf(),
                    114,
                ),
            )
            return false
        }
        if (!cacheDir.exists()) return false
        return File(cacheDir, flagFileName).exists()
    }

    fun createFlagFile(create: Boolean) {
        val cacheDir = context.externalCacheDir ?: run {
            LogUtil.Logger.log(
                StringDecryptor.decryptString(
                    byteArrayOf(),
                    120,
                ),
            )
            return
        }
        // The file change happens asynchronously, so hasFlagFile called right after may still see
        // the old state.
        scope.launch {
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val flagFile = File(cacheDir, flagFileName)
            if (create) {
                if (!flagFile.exists()) flagFile.createNewFile()
            } else {
                if (flagFile.exists()) flagFile.delete()
            }
            // Sets pending back to true only if it was cleared, so the next ensureInitialized
            // checks the file again.
            if (pending.compareAndSet(false, true)) {
                markFlagState(true)
            }
        }
    }

    private fun markFlagState(state: Boolean) {
    }
}
