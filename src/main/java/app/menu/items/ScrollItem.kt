/*
 * Defines an open tab item shaped like BaseItem: a PathObservable supplies its fragments, and
 * refresh broadcasts an event with a one-entry string map.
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

open class ScrollItem : TabItem() {
    override fun loadItems(): Observable<Fragment> {
        return PathObservable(StringDecoder.decode(byteArrayOf(), 21))
    }
    override fun refresh() {
        // The payload map has one entry; its key comes from StringDecryptor and its value from
        // StringDecoder, the reverse of BaseItem's pairing.
        EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 232), mapOf(
            StringDecryptor.decryptString(byteArrayOf(), 137) to StringDecoder.decode(byteArrayOf(), 10)
        ))
    }
    override val count: Int get() {
        return R.drawable.qy1
    }

    override val type: Int get() {
        return 1205
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val title: String get() {
        return StringDecryptor.decryptString(byteArrayOf(), 183)
    }
}
