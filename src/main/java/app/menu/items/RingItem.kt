package app.menu.items

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.news.fetch.PathObservable
import api.EventDispatcher
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import io.reactivex.rxjava3.core.Observable as DataSource
import androidx.fragment.app.Fragment as SessionResult

class RingItem : TabItem() {
    override fun loadItems(): DataSource<SessionResult> {
        return PathObservable(StringDecryptor.decryptString(byteArrayOf(), 189))
    }
    override fun refresh() {
        EventDispatcher.Events.sendEvent(StringDecryptor.decryptString(byteArrayOf(), 155))
    }
    override fun getCount(): Int {
        return R.drawable.jqx
    }

    override fun getType(): Int {
        return 102
    }

    override fun createFragment(): SessionResult? {
        return null
    }

    override fun getTitle(): String {
        return StringDecoder.decode(byteArrayOf(), 225)
    }
}
