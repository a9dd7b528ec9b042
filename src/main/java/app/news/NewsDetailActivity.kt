/*
 * Shows one news page in a WebView, with its title, a progress bar, a tappable header for
 * reloading and an ad container. startActivity packs the title, URL and source type into the
 * intent and stores an optional finish callback in a shared static field. initData reads those
 * extras back, closes at once when the URL is empty, and otherwise has BrowserViewModel set up and
 * load the WebView. LiveData observers then update the title, progress and header, and onDestroy
 * tears down the WebView before firing the stored callback.
 */
package app.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseBindingActivity
import app.core.util.StatusBarUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.data.WidgetProvider
import app.db.function.Consumer
import app.db.function.Resource
import app.log.impl.AdLogger.TaggedLogger
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import app.news.appwidget.hot.update.HotNewsWidgetUpdater
import app.news.databinding.NewsAdWebBinding
import app.settings.TextZoomSettings
import app.web.browser.BrowserViewModel

class NewsDetailActivity : BaseBindingActivity<NewsAdWebBinding, BrowserViewModel>() {

    /**
     * Filled from the intent extras in initData; a missing extra leaves "" or 0.
     */
    private var title: String = ""
    private var url: String = ""
    private var sourceType: Int = 0

    override fun getLayoutId() = R.layout.news_activity_nd

    override fun createViewModel(): BrowserViewModel {
        return ViewModelProvider(this).get(BrowserViewModel::class.java)
    }

    override fun hideLoading() {
        StatusBarUtil.setTransparentStatusBar(window)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar icons, content laid out behind the status bar
            window?.let { it.decorView.systemUiVisibility = 9216 }
        }
        // Starts hidden; updateLoading shows it when the page reports not ready, and a tap on it
        // reloads.
        binding.header.rootLayout.visibility = View.GONE
        binding.logoImage.setOnClickListener { onBackClick(it) }
        binding.closeImage.setOnClickListener { onCloseClick(it) }
        binding.header.rootLayout.setOnClickListener { onRetryClick(it) }
    }

    override fun getLoadingDialog() {
        // renderContent ignores the emitted resource, so every emission of the JSON settings just
        // reapplies the current text zoom to the WebView.
        NetworkConfig.instance().jsonSettingData.observe(this) { resource -> renderContent(resource) }
        viewModel.titleData.observe(this) { title -> setTitleText(title) }
        viewModel.loadingData.observe(this) { isLoading -> updateProgressVisibility(isLoading) }
        viewModel.progressData.observe(this) { progress -> setProgressValue(progress) }
        viewModel.pageReadyData.observe(this) { isReady -> updateLoading(isReady) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(StringDecryptor.decryptString(byteArrayOf(), 90)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decryptString(byteArrayOf(), 74)) ?: ""
        sourceType = intent?.getIntExtra(StringDecoder.decryptString(byteArrayOf(), 93), 0) ?: 0
        TaggedLogger.debug(DefaultLabel.instance(), StringDecryptor.decryptString(byteArrayOf(), 236), StringDecoder.decryptString(byteArrayOf(), 100) + title + StringDecoder.decryptString(byteArrayOf(), 197) + url + StringDecoder.decryptString(byteArrayOf(), 50) + sourceType)

        // The early return is needed so that no title is set, no WebView is configured and no ad
        // is shown for a page that cannot load.
        if (url.isEmpty()) {
            TaggedLogger.debug(DefaultLabel.instance(), StringDecoder.decryptString(byteArrayOf(), 42), StringDecryptor.decryptString(byteArrayOf(), 31))
            finish()
            return
        }

        binding.titleText.text = title

        // Only source type 2 clears the saved widget keyword and refreshes the hot news widget.
        if (sourceType == 2) {
            WidgetProvider.saveKeyword("")
            HotNewsWidgetUpdater.update()
        }

        // Settings and clients are applied before loadUrl, so the first load already uses them.
        viewModel.configureSettings(binding.webView)
        viewModel.configureClients(binding.webView)
        viewModel.loadUrl(binding.webView, url)
        viewModel.showAd(this, binding.container)
    }

    private fun updateLoading(isReady: Boolean) {
        // For example, false shows the header so the user can tap to retry.
        if (isReady) binding.header.rootLayout.visibility = View.GONE else binding.header.rootLayout.visibility = View.VISIBLE
    }

    private fun onRetryClick(view: View) {
        // Retries the URL the view model last recorded, falling back to the intent URL when that
        // is null.
        val currentUrl = viewModel.url ?: url
        viewModel.loadUrl(binding.webView, currentUrl)
    }

    private fun updateProgressVisibility(isLoading: Boolean) {
        if (isLoading) binding.progressBar.visibility = View.VISIBLE
        else binding.progressBar.visibility = View.GONE
    }

    private fun renderContent(resource: Resource<*>) {
        viewModel.setTextZoomLevel(binding.webView, TextZoomSettings.instance().textZoom())
    }

    private fun setTitleText(text: String?) {
        // A null title keeps whatever text is already shown, at first the intent title.
        text?.let { binding.titleText.text = it }
    }

    private fun setProgressValue(value: Int) {
        binding.progressBar.setProgress(value)
    }

    private fun onBackClick(view: View) {
        goBackOrFinish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Walks back through the WebView history first, and leaves the screen only when there is no
     * earlier page.
     */
    private fun goBackOrFinish() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else finish()
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
        // Runs after super.onDestroy and is then cleared, so it fires at most once per launch.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object {
        // Notified with true once the opened page has been destroyed
        private var finishCallback: Consumer<Boolean>? = null

        /**
         * finishCallback is a single static slot, so a second call replaces any callback still
         * pending from an earlier launch.
         */
        fun startActivity(context: Context, newsTitle: String, newsUrl: String, source: Int, callback: Consumer<Boolean>? = null) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecryptor.decryptString(byteArrayOf(), 117), newsTitle)
            intent.putExtra(StringDecryptor.decryptString(byteArrayOf(), 53), newsUrl)
            intent.putExtra(StringDecryptor.decryptString(byteArrayOf(), 169), source)
            // Stored before the launch so the callback is in place when the new activity is later
            // destroyed.
            finishCallback = callback
            context.startActivity(intent)
        }
    }
}
