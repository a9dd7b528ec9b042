/*
 * Builds an ARouter route to a given path with one string extra set to the given value and
 * launches it from the context; navigateToPath uses one fixed path.
 */
package app.config4

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

fun navigateTo(context: Context, path: String, value: String) {
    ARouter.getInstance().build(path)
        .withString(StringDecoder.decode(byteArrayOf(), 215), value)
        .navigation(context)
}

fun navigateToPath(context: Context, value: String) {
    navigateTo(context, StringDecryptor.decryptString(byteArrayOf(), 151), value)
}
