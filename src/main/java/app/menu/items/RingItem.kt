/*
 * Describes a tab item that streams its fragments from a PathObservable and, on refresh, sends a
 * single event built from a decrypted string.
 */
package app.menu.items

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.news.fetch.PathObservable
import api.EventDispatcher
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment

class RingItem : TabItem() {
    override fun loadItems(): Observable<Fragment> {
        return PathObservable(StringDecryptor.decryptString(byteArrayOf(), 189))
    }
    override fun refresh() {
        EventDispatcher.Events.sendEvent(StringDecryptor.decryptString(byteArrayOf(), 155))
    }
    override val count: Int get() {
        return R.drawable.jqx
    }

    override val type: Int get() {
        return 102
    }

    override fun createFragment(): Fragment? {
        // Returns null, leaving loadItems as this item's only source of fragments.
        return null
    }

    override val title: String get() {
        // The title comes from StringDecoder, while the event and the path use StringDecryptor.
        return StringDecoder.decode(byteArrayOf(), 225)
    }
}
