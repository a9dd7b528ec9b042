/*
 * Describes a tab item whose cancelability depends on shared state: on every read, isCancelable
 * asks ItemRegistry for the count stored under this item's own type, 300.
 */
package app.menu.items

import api.EventDispatcher
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.data.store.ItemRegistry
import app.news.fetch.PathObservable
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment

class ShieldItem : TabItem() {
    override fun loadItems(): Observable<Fragment> {
        return PathObservable(StringDecryptor.decryptString(byteArrayOf(), 75))
    }
    override fun refresh() {
        EventDispatcher.Events.sendEvent(StringDecoder.decode(byteArrayOf(), 211))
    }

    override val count: Int get() {
        return R.drawable.vf3
    }

    override val type: Int get() {
        // This value is also the key for the ItemRegistry lookup in isCancelable.
        return 300
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val title: String get() {
        return StringDecryptor.decryptString(byteArrayOf(), 170)
    }

    // Not cancelable while the registry reports one of these values for this type
    override val isCancelable: Boolean get() {
        // For example, a registry count of 7 makes this false, while 11, 3 or 14 make it true,
        // since those values are not in the list.
        return !listOf(4, 5, 6, 7, 8, 9, 10, 12, 13)
            .contains(ItemRegistry.instance.getCountOfType(type))
    }
}
