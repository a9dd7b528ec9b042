/*
 * Describes a tab item that supplies only its content, type, icon resource and title; it overrides
 * neither refresh nor isCancelable, so both come from TabItem.
 */
package app.menu.items

import app.crypto.strings.StringDecryptor
import app.news.fetch.PathObservable
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment

class PotionItem : TabItem() {
    override fun loadItems(): Observable<Fragment> {
        return PathObservable(StringDecryptor.decryptString(byteArrayOf(), 210))
    }

    override val count: Int get() {
        // A drawable resource ID, not a tally of anything.
        return R.drawable.lam
    }

    override val type: Int get() {
        return 1701
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val title: String get() {
        return StringDecryptor.decryptString(byteArrayOf(), 226)
    }
}
