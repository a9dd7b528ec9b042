/*
 * Asks the service gateway for a session and reports the outcome to the caller's consumer as a
 * Resource. The callback runs once per call, synchronously inside loadCutout. It gets a loading
 * resource carrying the session when one comes back, or an error resource with a decoded message
 * when the gateway returns null.
 */
package app.quavilor.cutout.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.db.function.Resource
import app.network.gateway.ServiceGateway
import app.ui.base.vm.BaseViewModel

class CutoutDataLoader : BaseViewModel() {
    fun loadCutout(activity: FragmentActivity, path: String, callback: Consumer<Resource<Fragment>>) {
        val session = ServiceGateway.getInstance().openSession(2, StringDecryptor.decryptString(byteArrayOf(), 140))
        // A null session is the only case that takes the error branch.
        if (session != null) {
            callback.accept(Resource.loading(session))
        } else {
            callback.accept(Resource.error(message = StringDecoder.decryptString(byteArrayOf(), 70)))
        }
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is not used.
            StringDecoder.decryptString(byteArrayOf(), 111)
        }
    }
}
