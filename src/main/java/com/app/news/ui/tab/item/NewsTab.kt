package com.app.news.ui.tab.item

import app.strings.ApiStrings
import app.core.util.AppContext
import app.common.log.Logger
import app.audit.AuditManager
import api.DeviceGate
import api.EventDispatcher
import app.ui.tabs.TabBadgeHelper
import kits.tabs.item.TabItem
import app.news.fetch.PathObservable
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import io.reactivex.rxjava3.core.Observable
import net.zzuandroidid.ltctsalgebra.ej.R
import androidx.fragment.app.Fragment

open class NewsTab : TabItem() {

    override fun loadItems(): Observable<Fragment> = PathObservable(StringDecryptor.decryptString(byteArrayOf(), 160))

    override val title: String get() {
        return StringDecryptor.decryptString(byteArrayOf(), 6)
    }

    // Disabled for restricted apps and gated devices; otherwise enabled only when the item is present.
    override val isEnabled: Boolean get() {
        return if (AuditManager.isRestricted()) {
            Logger.tag(StringDecoder.decryptString(byteArrayOf(), 146)).log(StringDecoder.decryptString(byteArrayOf(), 120))
            false
        } else if (DeviceGate.isAllowedByPolicy(AppContext.context())) {
            DeviceGate.logMainValue(2)
            Logger.log(StringDecryptor.decryptString(byteArrayOf(), 249) + ApiStrings.policyValue())
            false
        } else if (DeviceGate.isFeatureEnabled()) {
            DeviceGate.logAltValue(2)
            Logger.log(StringDecoder.decryptString(byteArrayOf(), 110) + ApiStrings.featureValue())
            false
        } else if (DeviceGate.isBrandMatch()) {
            DeviceGate.logValue(2)
            Logger.log(StringDecryptor.decryptString(byteArrayOf(), 11) + ApiStrings.brandValue())
            false
        } else TabBadgeHelper.instance.findItem(StringDecryptor.decryptString(byteArrayOf(), 191)) != null
    }

    override fun refresh() {
        EventDispatcher.dispatch(StringDecoder.decryptString(byteArrayOf(), 214))
    }

    override val type: Int get() {
        return 4
    }

    override val count: Int get() {
        return R.drawable.xzi
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val isCancelable: Boolean get() {
        return false
    }

}
