/*
 * Waits on a coroutine in the caller's scope until a view has a nonzero width or height, then runs
 * the callback once; it gives up silently after three seconds.
 */
package app.guide.helper

import android.view.View
import app.crypto.strings.StringDecryptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 引导管理器
 */
object GuideHelper {

    private val TAG = StringDecryptor.decryptString(byteArrayOf(), 126)

    fun showGuide(scope: CoroutineScope, targetView: View, callback: () -> Unit) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            // Poll for up to 3 seconds until the target view has been laid out
            while (System.currentTimeMillis() - startTime < 3000) {
                if (targetView.width > 0 || targetView.height > 0) {
                    callback()
                    break
                }
                // delay suspends instead of blocking, so layout can proceed between checks.
                delay(50)
            }

        }
    }
}
