package app.menu.items

import app.crypto.strings.StringDecryptor
import app.news.fetch.PathObservable
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import reactive.core.source.base.DataSource
import session.data.model.SessionResult

class PotionItem : TabItem() {
    override fun loadItems(): DataSource<SessionResult> {
        return PathObservable(StringDecryptor.decryptString(byteArrayOf(), 210))
    }

    override fun getCount(): Int {
        return R.drawable.lam
    }

    override fun getType(): Int {
        return 1701
    }

    override fun createFragment(): SessionResult? {
        return null
    }

    override fun getTitle(): String {
        return StringDecryptor.decryptString(byteArrayOf(), 226)
    }
}
