/*
 * Describes a tab item that loads fragments through a PathObservable and refreshes by sending one
 * event; every string it uses comes from StringDecoder.
 */
package app.menu.items

import api.EventDispatcher
import app.crypto.strings.StringDecoder
import app.news.fetch.PathObservable
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment

class WeaponItem : TabItem() {
    override fun loadItems(): Observable<Fragment> {
        return PathObservable(StringDecoder.decode(byteArrayOf(), 206))
    }
    override fun refresh() {
        EventDispatcher.Events.sendEvent(StringDecoder.decode(byteArrayOf(), 158))
    }
    override val count: Int get() {
        // Drawable resource ID exposed as count.
        return R.drawable.k1j
    }

    override val type: Int get() {
        return 601
    }

    override fun createFragment(): Fragment? {
        // Returns null, so loadItems is this item's only source of fragments.
        return null
    }

    override val title: String get() {
        return StringDecoder.decode(byteArrayOf(), 164)
    }
}
