/*
 * Describes a non-cancelable tab item that loads its fragments through a PathObservable and
 * refreshes by sending one plain event.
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

class BootsItem : TabItem() {

    override fun loadItems(): Observable<Fragment> {
        // Here the path comes from StringDecryptor rather than StringDecoder; the PathObservable
        // still supplies every fragment, since createFragment returns null.
        return PathObservable(StringDecryptor.decryptString(byteArrayOf(), 164))
    }

    override fun refresh() {
        EventDispatcher.Events.sendEvent(StringDecoder.decode(byteArrayOf(), 184))
    }

    override val count: Int get() {
        // Exposes a drawable resource ID under the name count.
        return R.drawable.wfo
    }

    override val type: Int get() {
        return 802
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val title: String get() {
        return StringDecoder.decode(byteArrayOf(), 118)
    }

    override val isCancelable: Boolean get() {
        return false
    }
}
