/*
 * Builds a non-cancelable tab item: its fragments come from a PathObservable over a decoded path
 * string, and refresh sends a single string event with no extra payload.
 */
package app.menu.items

import api.EventDispatcher
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.news.fetch.PathObservable
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment

class ArmorItem : TabItem() {
    override fun loadItems(): Observable<Fragment> {
        // Wraps the string from StringDecoder.decode in a PathObservable, which supplies all of
        // this tab's fragments because createFragment returns null.
        return PathObservable(StringDecoder.decode(byteArrayOf(), 172))
    }
    override fun refresh() {
        EventDispatcher.Events.sendEvent(StringDecryptor.decryptString(byteArrayOf(), 58))
    }
    override val count: Int get() {
        // Returns a drawable resource ID, not a computed count.
        return R.drawable.vyp
    }

    override val type: Int get() {
        // Constant tab type, distinct from every other item in this package.
        return 700
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val title: String get() {
        return StringDecryptor.decryptString(byteArrayOf(), 19)
    }
    override val isCancelable: Boolean get() {
        return false
    }
}
