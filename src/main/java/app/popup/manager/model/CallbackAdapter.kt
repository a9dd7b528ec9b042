/*
 * Adapts a two-argument fragment callback to the three-argument interface by forwarding the
 * fragment and flag and discarding the integer.
 */
package app.popup.manager.model

import app.db.function.BiConsumer
import app.db.function.TriConsumer
import androidx.fragment.app.Fragment

internal class CallbackAdapter(private val callback: BiConsumer<Fragment, Boolean>) :
    TriConsumer<Fragment, Boolean, Int> {
    override fun accept(result: Fragment?, success: Boolean?, i: Int?) {
        callback.accept(result, success)
    }
}
