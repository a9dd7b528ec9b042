package app.menu.items

import api.EventDispatcher
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.news.fetch.PathObservable
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import io.reactivex.rxjava3.core.Observable as DataSource
import androidx.fragment.app.Fragment as SessionResult

class BootsItem : TabItem() {

    override fun loadItems(): DataSource<SessionResult> {
        return PathObservable(StringDecryptor.decryptString(byteArrayOf(), 164))
    }

    override fun refresh() {
        EventDispatcher.Events.sendEvent(StringDecoder.decode(byteArrayOf(), 184))
    }

    override fun getCount(): Int {
        return R.drawable.wfo
    }

    override fun getType(): Int {
        return 802
    }

    override fun createFragment(): SessionResult? {
        return null
    }

    override fun getTitle(): String {
        return StringDecoder.decode(byteArrayOf(), 118)
    }

    override fun isCancelable(): Boolean {
        return false
    }
}
