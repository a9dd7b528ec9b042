package app.news.widget

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import ads.cpu.feed.convert.DpInitializer
import app.base3.ApiViewModel
import app.core.util.AppContext
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.log
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import app.news.config.NewsConfigRepository

/**
 * ViewModel that builds the news feed fragment from the DP SDK factory. In loadNewsIfLoggedIn it
 * fetches a config value that becomes both feedKey and the app id passed to DpInitializer.init.
 */
class NewsFeedWidget : ApiViewModel() {

    /**
     * Built on first access of viewModel by the shared NewsViewModelInitializer, so each widget
     * gets one NewsConfigRepository.
     */
    private val viewModelHolder: Lazy<NewsConfigRepository> =
        lazy(NewsViewModelInitializer.instance)
    /**
     * One listener is shared by every params object buildParams creates, so all fragments from
     * this widget report events through it.
     */
    val listener: NewsEventListener = NewsEventListener()

    private val viewModel: NewsConfigRepository
        get() = viewModelHolder.value

    /**
     * Stays null until getTTConfig returns. Other code can read it, but only loadNewsIfLoggedIn
     * sets it.
     */
    var feedKey: String? = null
        private set

    /**
     * A type of 1 selects the single-tab feed. Any other value, including 0 or a negative one,
     * selects the tabbed feed.
     */
    fun createNewsFragment(type: Int): Fragment {
        val widget: IDPWidget = if (type == 1) {
            DPSdk.factory().createNewsOneTab(buildParams())
        } else {
            DPSdk.factory().createNewsTabs(buildParams())
        }
        return widget.fragment
    }

    /**
     * Each call obtains a fresh params object, allows the detail lock and attaches the shared
     * listener.
     */
    fun buildParams(): DPWidgetNewsParams {
        val params: DPWidgetNewsParams = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    fun loadNewsIfLoggedIn() {
        // A null flag counts as false, so loading goes ahead unless the flag is true.
        if (DpInitializer.debugFlag.value ?: false) return

        launch {
            val networkConfig: NetworkConfig = NetworkConfig.getInstance()
            var appId: String? = null
            // Null when there is no current listener or it carries no version.
            val version: String? = networkConfig.getCurrentListener()?.version
            // With a null or empty version, only a log line is written and appId stays null.
            if (version.isNullOrEmpty()) {
                DefaultLabel.log(StringDecryptor.decryptString(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 119))
            } else {
                val result: String? = viewModel.getTTConfig(version)
                feedKey = result
                appId = result
            }
            // Runs after both branches, so the SDK is initialized even when appId is null.
            DpInitializer.init(AppContext.getContext(), appId)
        }
    }

    /**
     * Function object used as the lazy initializer. Its shared instance builds a new repository on
     * each invocation.
     */
    class NewsViewModelInitializer : () -> NewsConfigRepository {
        override fun invoke(): NewsConfigRepository {
            return NewsConfigRepository()
        }

        companion object {
            val instance = NewsViewModelInitializer()
        }
    }

    /**
     * Each callback first calls the base implementation, then writes one log entry. The map
     * argument is never read.
     */
    class NewsEventListener : IDPNewsListener() {

        override fun onDPNewsDetailEnter(map: Map<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 249), StringDecryptor.decryptString(byteArrayOf(), 54))
        }

        override fun onDPNewsItemClick(map: Map<String, Any>?) {
            super.onDPNewsItemClick(map)
            DefaultLabel.log(StringDecryptor.decryptString(byteArrayOf(), 166), StringDecryptor.decryptString(byteArrayOf(), 197))
        }

        override fun onDPNewsDetailExit(map: Map<String, Any>?) {
            super.onDPNewsDetailExit(map)
            DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 117), StringDecryptor.decryptString(byteArrayOf(), 246))
        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 179))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            DefaultLabel.log(StringDecryptor.decryptString(byteArrayOf(), 173), StringDecryptor.decryptString(byteArrayOf(), 245))
        }
    }

    companion object {
        /**
         * Runs once, when the companion is first loaded, and the result is discarded.
         */
        init {
            StringDecryptor.decryptString(byteArrayOf(), 106)
        }
    }
}
