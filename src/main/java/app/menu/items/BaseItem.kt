/*
 * Defines an open, subclassable tab item that gets its content from a PathObservable built on a
 * decoded path string. Its refresh broadcasts a named event carrying a one-entry map.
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

open class BaseItem : TabItem() {
    override fun loadItems(): Observable<Fragment> {
        return PathObservable(StringDecoder.decode(byteArrayOf(), 141))
    }
    override fun refresh() {
        // Broadcasts with a payload map holding exactly one key-value pair: the key comes from
        // StringDecoder and the value from StringDecryptor.
        EventDispatcher.broadcastEvent(StringDecryptor.decryptString(byteArrayOf(), 97), mapOf(
            StringDecoder.decode(byteArrayOf(), 116) to StringDecryptor.decryptString(byteArrayOf(), 201)
        ))
    }
    override val count: Int get() {
        return R.drawable.wvc
    }

    override val type: Int get() {
        return 1204
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val title: String get() {
        return StringDecryptor.decryptString(byteArrayOf(), 137)
    }
}
