/*
 * Shows one ad in a full-screen activity. The companion's startActivity stores the config and
 * listener in shared static fields and then launches the screen. On creation and on every new
 * intent, loadAd reads those fields and asks AdCacheManager for a request rendered into the ad
 * layout. The request's callbacks attach a renderer to the ad node and forward each result to the
 * listener. A LOADED result hides the loading layout, and DISMISS or CLOSE finishes the screen.
 * onDestroy sends a last CLOSE result only while this instance still owns the shared config, then
 * clears both fields.
 */
package app.ad.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.activity.tracker.LayoutIds
import app.ads.core.service.cache.AdCacheManager
import app.core.ui.view.host.impl.ViewGroupHost
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.base3.AppViewModel
import app.base.binding.BaseBindingActivity
import app.ads.binding.LoadingAdBinding
import app.db.function.Consumer
import app.ads.cache.DefaultNameSource
import app.core.util.StatusBarUtil
import oo0OOOoo.oo000oO0.oOOO.FullNativeAdRenderer

class AdActivity : BaseBindingActivity<LoadingAdBinding, AppViewModel>()  {


    /**
     * Starts false. After the first onResume it is true, so the next resume, such as returning
     * from the ad's target, finishes the screen.
     */
    var resumedBefore: Boolean = false

    /** The ad this screen was started for; a later start replaces [currentConfig]. */
    private val startedFor = currentConfig

    override fun onDestroy() {
        super.onDestroy()
        // A newer ad screen owns the shared config and listener: leave them to it
        if (currentConfig !== startedFor) return
        val config = currentConfig
        val listener = listener
        if (config != null && listener != null) {
            // The message depends on whether a LOADED result was ever seen for this config, which
            // onAdResult records in config.loaded.
            val msg = if (config.loaded) StringDecryptor.decryptString(byteArrayOf(), 42) else StringDecryptor.decryptString(byteArrayOf(), 100)
            val result = TypedValue2(TreeNode(config.adId), DialogAction.CLOSE, msg)
            listener.accept(result)
        }

        // Both fields are cleared only after the listener has been notified, so a later start
        // cannot receive this screen's closing result.
        currentConfig = null
        AdActivity.listener = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads against whatever config is current now, which a newer startActivity call may
        // have replaced.
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen after it has been shown once closes it
        if (resumedBefore) {
            finish()
        }
        resumedBefore = true
    }

    override fun hideLoading() {
        StatusBarUtil.hideSystemBars(this.window)
        if (this.actionBar != null) {
            this.actionBar!!.hide()
        }
        val supportActionBar = supportActionBar
        supportActionBar?.hide()
        // A disabled config hides the loading layout at once. Otherwise it stays visible until
        // onAdResult sees LOADED.
        if (currentConfig != null && !currentConfig!!.enabled) {
            binding.loadingLayout.visibility = View.GONE
        }
    }

    override fun getLoadingDialog() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.api_activity_ad
    }

    override fun createViewModel(): AppViewModel {
        return ViewModelProvider(this).get(AppViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadAd()
    }

    fun loadAd() {
        val config = currentConfig
        val adId = config?.adId
        // Without a config or a non-empty ad id there is nothing to request, so the screen logs
        // the pair and closes itself.
        if (config == null || adId.isNullOrEmpty()) {
            val log = StringDecoder.decode(byteArrayOf(), 170) + config +
                StringDecoder.decode(byteArrayOf(), 173) + adId +
                StringDecryptor.decryptString(byteArrayOf(), 132)
            DefaultNameSource.log(StringDecryptor.decryptString(byteArrayOf(), 78), log)
            finish()
            return
        }

        // The first callback receives the ad node to set up for rendering. The second receives
        // every status result for this config.
        AdCacheManager.getInstance().createRequest(
            adId,
            ViewGroupHost(binding.adLayout),
            this,
            { adNode -> loadAdInto(config, adNode) },
            { result -> onAdResult(this, config, result) }
        )
    }

    companion object launcher {
        fun loadAdInto(config: AdConfig, adNode: TreeNode) {
            adNode.attach(FullNativeAdRenderer())
            val token = config.token
            val url = config.url
            // The attribute is set only when both token and url are non-null and non-empty. A
            // token without a url adds nothing.
            if (!token.isNullOrEmpty() && !url.isNullOrEmpty()) {
                adNode.putAttribute(token, url)
            }
        }

        fun onAdResult(activity: AdActivity, config: AdConfig, result: TypedValue2<TreeNode>) {
            DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 30), StringDecryptor.decryptString(byteArrayOf(), 30) + result)
            // Results that arrive once the screen is finishing or destroyed are dropped, not
            // forwarded.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            // 转发给外部监听
            if (listener != null) {
                listener!!.accept(result)
            }

            val action = result.type
            when (action) {
                DialogAction.LOADED -> {
                    activity.binding.loadingLayout.visibility = View.GONE
                    config.loaded = true
                }

                DialogAction.DISMISS, DialogAction.CLOSE -> {
                    // Clearing the listener here means onDestroy finds it null and sends no second
                    // CLOSE result to the caller.
                    listener = null
                    activity.finish()
                }

                else -> {}
            }
        }

        private var listener: Consumer<TypedValue2<TreeNode>>? = null
        private var currentConfig: AdConfig? = null

        fun startActivity(context: Context, config: AdConfig, listener: Consumer<TypedValue2<TreeNode>>?) {
            // Both fields must be set before the launch, because the new activity reads them in
            // initData. Each call replaces any earlier config and listener.
            currentConfig = config
            this.listener = listener

            val intent = Intent(context, AdActivity::class.java)
            // A context that is not an Activity has no task to start into, so a new task is
            // requested.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Equality and hashCode use adId only. Two configs with the same id but a different url, token
     * or flags compare equal.
     */
    class AdConfig(val adId: String) {
        var url: String? = null
        var token: String? = null
        var enabled: Boolean = true
        var loaded: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AdConfig) {
                return false
            }

            return adId == other.adId
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            return StringDecryptor.decryptString(byteArrayOf(), 12) + adId + ")"
        }
    }
}
