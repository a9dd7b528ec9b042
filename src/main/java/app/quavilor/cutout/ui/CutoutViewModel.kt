/*
 * Resolves a route path through ARouter into a fragment and hands the outcome to the callback
 * synchronously. When navigation returns a Fragment, the callback gets Resource.loading wrapping
 * it. Otherwise it gets an error whose message is the path set between two decoded strings.
 */
package app.quavilor.cutout.ui

import android.content.Context
import androidx.fragment.app.Fragment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.db.function.Resource
import app.ui.base.vm.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter

class CutoutViewModel : BaseViewModel() {
    fun fetchCutout(context: Context, path: String, callback: Consumer<Resource<Fragment>>) {
        val result: Resource<Fragment>? = ARouter.getInstance().build(path).navigation(context).let { res ->
            if (res is Fragment) {
                Resource.loading(res)
            } else {
                Resource.error(message = "${StringDecoder.decryptString(byteArrayOf(), 82) + path + StringDecoder.decryptString(byteArrayOf(), 192)}")
            }
        }
        // A null result is replaced by an error with its own decoded message.
        callback.accept(result ?: Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 219)))
    }
}
