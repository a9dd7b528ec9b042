/*
 * Handles a web-scroll callback routed by path. A string argument is matched against two decoded
 * markers, and a match sets the corresponding SafeFlagStore flag.
 */
package app.safety.sdk.bridge

import android.content.Context
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.web.callback.WebUrlActionProvider
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/web/scroll/callback")
class ScrollCallbackRoute : WebUrlActionProvider {

    override fun doThings(arg: Any) {
        val path = arg as? String
        if (path.isNullOrEmpty()) return
        // Only the first matching branch runs, so a path containing both markers sets only flag
        // one. Non-string or empty arguments have already returned above.
        when {
            path.contains(StringDecoder.decode(byteArrayOf(), 137)) -> {
                Logger.info(StringDecoder.decode(byteArrayOf(), 123))
                SafeFlagStore.setFlagOne(true)
            }
            path.contains(StringDecryptor.decryptString(byteArrayOf(), 17)) -> {
                Logger.info(StringDecryptor.decryptString(byteArrayOf(), 101))
                SafeFlagStore.setFlagTwo(true)
            }
        }
    }

    override fun init(context: Context?) {
    }
}
