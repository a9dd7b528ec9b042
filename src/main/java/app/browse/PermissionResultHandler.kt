/*
 * Handles a permission result as a function object: a grant navigates to a route through ARouter,
 * and a refusal shows a short toast using the application context.
 */
package app.browse

import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter

import app.core.util.AppContext
import app.crypto.strings.StringDecoder

object PermissionResultHandler : (Boolean) -> Unit {
    /**
     * invoke only delegates, so this object can be passed wherever a (Boolean) -> Unit callback is
     * expected.
     */
    override fun invoke(granted: Boolean) {
        handleResult(granted)
    }

    fun handleResult(granted: Boolean) {
        if (granted) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 70)).navigation()
        } else {
            Toast.makeText(
                AppContext.getContext(),
                StringDecoder.decode(byteArrayOf(), 188),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
