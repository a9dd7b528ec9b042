/*
 * Hosts a dialog-like screen whose fragment and window options come from a DialogConfig in the
 * shared cache, not from the intent. A missing config or an empty key extra leads straight to the
 * exit animation. Otherwise the config drives the transitions, dimming, the fragment shown, the
 * window layout on each resume and the trigger deactivated in onDestroy.
 */
package app.keepalive.screen.dialog

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.keepalive.screen.base.BaseActivity
import app.keepalive.screen.keys.DialogKeys
import app.logging.Logger
import app.media.cache.CacheManager
import app.media.cache.TaskRunnable
import app.messaging.ScreenMessageListener
import app.navigation.AppLogger
import app.navigation.SystemBarUtil
import app.services.ServiceRegistry
import app.strings.TaConstants
import com.qq.e.base.IOutApp
import intent.keys.IntentKeyRegistry
import app.network.ConnectivityReceiver
import manager.trigger.TriggerRegistry
import java.util.concurrent.atomic.AtomicBoolean

abstract class DialogActivity : BaseActivity(), ConnectivityReceiver.MessageCallback, ScreenMessageListener, IOutApp {

    private var config: DialogConfig? = null
    /**
     * Starts as true; the atomic flag lets reads and writes from any thread see the latest value,
     * and both accessors log each use.
     */
    private val cancelable = AtomicBoolean(true)

    /**
     * Built on the first access of connectivityReceiver, which onCreate makes, with this activity
     * as its message callback.
     */
    private val receiverLazy = lazy {
        ConnectivityReceiver(StringDecoder.decode(byteArrayOf(), 225), this)
    }

    override fun setCancelable(value: Boolean) {
        AppLogger.logError(tag, StringDecoder.decode(byteArrayOf(), 121) + value)
        cancelable.set(value)
    }

    override fun isCancelable(): Boolean {
        AppLogger.logError(tag, StringDecoder.decode(byteArrayOf(), 167) + cancelable.get())
        return cancelable.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(StringDecoder.decode(byteArrayOf(), 210))
        connectivityReceiver.bindLifecycle(this)
        initFromIntent()
    }

    override fun applyExitAnimation() {
        super.applyExitAnimation()
        // exitAnim falls back to 0 while no config is loaded, so the early exits in initFromIntent
        // pass 0 for both animations.
        overridePendingTransition(0, config?.exitAnim ?: 0)
    }

    private fun initFromIntent() {
        // The config is handed over through the shared cache under the current key.
        CacheManager.getInstance()
        val key = DialogKeys.configKey()
        val config = CacheManager.getInstance().get(key) as? DialogConfig
        // A cache miss and an entry of another type both give null here, leaving config unset so
        // onDestroy deactivates nothing.
        if (config == null) {
            logger.error(StringDecryptor.decode(byteArrayOf(), 27))
            applyExitAnimation()
            return
        }
        // Stored before the key-extra check, so even if that check exits early, onDestroy still
        // deactivates this config's trigger name.
        this.config = config
        ServiceRegistry.putExtraArgs(
            config.fragmentTag,
            mapOf(StringDecryptor.decode(byteArrayOf(), 182) to StringDecoder.decode(byteArrayOf(), 151))
        )

        if (IntentKeyRegistry.getKeyExtra(intent).isEmpty()) {
            logger.log(TaConstants.ignoreTip)
            applyExitAnimation()
            return
        }

        // There is no return after reloadActivity, so the setup below still runs.
        if (config.requiresReload) {
            reloadActivity()
        }

        overridePendingTransition(config.enterAnim, 0)
        configureWindow()
        if (config.dimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Set only with dimBackground; the dim amount runs from 0 to 1, so 0.75 darkens the
            // content behind the window heavily.
            window.setDimAmount(0.75f)
        }
        ServiceRegistry.putExtraArgs(
            config.fragmentTag,
            mapOf(StringDecoder.decode(byteArrayOf(), 164) to StringDecoder.decode(byteArrayOf(), 188))
        )
        showFragment(config.fragment)
    }

    private fun configureWindow() {
        SystemBarUtil.setImmersiveMode(window)
    }

    /**
     * Adds the fragment only when none with the config's tag is attached, so a repeat call or a
     * restored fragment is not added twice; config!! holds because this runs only after config is
     * assigned.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTag = config!!.fragmentTag
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(android.R.id.content, fragment, fragmentTag)
            transaction.commit()
        }
    }

    override fun onDestroy() {
        // config is cleared after super.onDestroy, so later getConfig calls return null.
        config?.run {
            TriggerRegistry.deactivate(name)
        }
        logger.log(StringDecryptor.decode(byteArrayOf(), 179))
        super.onDestroy()
        config = null
    }

    override fun getLayoutMode(): Int = 1

    /**
     * The message content is ignored; any message leads to the exit animation.
     */
    override fun onMessage(message: String?) {
        logger.log(StringDecryptor.decode(byteArrayOf(), 35))
        applyExitAnimation()
    }

    open val tag: String
        get() = StringDecoder.decode(byteArrayOf(), 186)

    val logger: Logger
        get() = Logger.getInstance()

    fun getConfig(): DialogConfig? = config

    val connectivityReceiver: ConnectivityReceiver
        get() = receiverLazy.value

    private val mountRunnable: Runnable = object : TaskRunnable() {
        override fun execute() {
            config?.let { config ->
                window?.run {
                    if (config.fullscreen) {
                        setLayout(MATCH_PARENT, MATCH_PARENT)
                    } else {
                        setLayout(MATCH_PARENT, WRAP_CONTENT)
                    }
                    setGravity(config.gravity)
                    decorView.setPadding(
                        config.paddingLeft,
                        config.paddingTop,
                        config.paddingRight,
                        config.paddingBottom
                    )
                }
            }
            // Runs even when config is null, so immersive mode is reapplied on every resume.
            configureWindow()
        }
    }

    override fun onResume() {
        super.onResume()
        mountRunnable.run()
    }
}
