/*
 * Shows two ad slots on one screen. When the view is created, it requests a top ad into
 * secondaryFrame and a bottom ad into contentFrame through AdCacheManager, each keyed by a string
 * given to newInstance. Every ad event is logged and passed to the matching caller callback. The
 * top ad finishing, closing or failing finishes the host activity, and so does the back button.
 * Create it through newInstance so the keys and callbacks are set before onViewCreated reads them.
 */
package app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.base.arch.util.env.runtime.RuntimeInfo
import app.guide.view.ItemViewHolder
import app.ads.core.service.cache.AdCacheManager
import app.core.ui.ad.view.host.AdContainerFactory
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.ad.view.page.dialog.DialogPayload
import app.db.function.Consumer
import app.core.widget.click.setDebouncedClickAction
import app.crypto.strings.StringDecryptor
import app.keepalive.screen.R
import app.ui.databinding2.RedPackUnlockBinding
import app.keepalive.screen.ui.page.log.core.LogCenter
import java.util.HashMap

class DetailFragment() : BaseBindingFragment<RedPackUnlockBinding>() {

    /**
     * Cleared when the view is destroyed; the safe call makes that a no-op while it is null.
     */
    private var cache: HashMap<*, *>? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RedPackUnlockBinding {
        return RedPackUnlockBinding.inflate(
            inflater, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ad requests start before the back button is wired.
        refreshContent()
        setupBackButton()
    }

    fun loadBottomBanner() {
        // Keyed by mSubtitle and given viewLifecycleOwner, so it must run only while a view
        // exists.
        AdCacheManager.getInstance().requestAd(
            mSubtitle,
            AdContainerFactory.create(binding.contentFrame),
            viewLifecycleOwner
        ) { t: TypedValue2<DialogPayload> ->
            LogCenter.getInstance().log(
                StringDecryptor.decryptString(byteArrayOf(), 177) + t)
            bottomCallback.accept(t.type)
            when (t.type) {
                // Only a shown bottom ad repaints the frame; every other event is just logged and
                // forwarded.
                DialogAction.SHOWN -> binding.contentFrame.setBackgroundResource(R.color.OpenColorWhite)
                else -> {}
            }
        }
    }

    fun setupBackButton() {
        // Reports CLOSED to the top callback before finishing, so the caller learns of the close
        // even without an ad event.
        setDebouncedClickAction(binding.imageView) { _ ->
            topCallback.accept(DialogAction.CLOSED)
            closeHost()
        }
    }

    fun refreshContent() {
        loadTopBanner()
        loadBottomBanner()
    }

    private var mTitle: String = ""
    private var mSubtitle: String = ""
    /**
     * No-op defaults keep the accept calls valid when newInstance was not used.
     */
    private var topCallback: Consumer<DialogAction> = Consumer { }
    private var bottomCallback: Consumer<DialogAction> = Consumer { }

    fun loadTopBanner() {
        AdCacheManager.getInstance().requestAd(
            mTitle,
            AdContainerFactory.create(binding.secondaryFrame),
            viewLifecycleOwner,
            ItemViewHolder()
        ) { typedValue ->
            LogCenter.getInstance().log(
                StringDecryptor.decryptString(byteArrayOf(), 10) + RuntimeInfo.describe() + ":" + typedValue)
            topCallback.accept(typedValue.type)
            when (typedValue.type) {
                // Any end state of the top ad closes the screen; SHOWN and other events leave it
                // open.
                DialogAction.COMPLETED, DialogAction.CLOSED -> closeHost()
                DialogAction.FAILED -> closeHost()
                else -> {}
            }
        }
    }

    private fun closeHost() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    override fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 168)
        }

        fun newInstance(
            title: String, subtitle: String,
            topCallback: Consumer<DialogAction>,
            bottomCallback: Consumer<DialogAction>
        ): DetailFragment {
            // Keys and callbacks go into fields, while the arguments bundle stays empty.
            return DetailFragment().also { fragment ->
                fragment.arguments = Bundle()
                fragment.mTitle = title
                fragment.mSubtitle = subtitle
                fragment.topCallback = topCallback
                fragment.bottomCallback = bottomCallback
            }
        }
    }
}
