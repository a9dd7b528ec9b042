/*
 * Turns a config entry into a step screen: create asks codeFor for a mode code from the entry
 * label, then packs that code, the entry's active flag and values from the request's model into
 * LaunchParams for StepFragment.newInstance. A negative code is logged and raised as a
 * RouteException instead of building a screen. register sets fixed options on the IntentBuilder it
 * is given.
 */
package app.launch.params

import app.ads.config.GalleryBinding as AppConfig2
import app.battery.BatteryMonitor
import app.common.navigation.RouteException
import app.common.navigation.home.LifecycleListener
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.dispatch.handlers.Dispatcher
import app.navigation.launcher.IntentBuilder
import app.dispatch.handlers.HandlerFactory.Request2
import app.ad.delay.StepFragment
import app.mode.switchmap.second.ModeSwitch
import app.mode.switchmap.second.StorageProvider
import androidx.fragment.app.Fragment

/**
 * Maps the entry label to a mode code and opens a step screen
 * filled with the config values.
 */
class RouterSessionHandler(val config: Request2) : Dispatcher {

    /** Returns the mode code for a label, or -1 when the label is unknown. */
    fun codeFor(label: String): Int {
        // Labels are compared in order against decoded strings and the first match wins; any other
        // label gives -1, which create turns into an error.
        return when (label) {
            StringDecoder.decode(byteArrayOf(), 45) -> 25
            StringDecoder.decode(byteArrayOf(), 15) -> 23
            StringDecoder.decode(byteArrayOf(), 210) -> 26
            // Two labels share this branch and return whatever mode ModeSwitch currently reports,
            // so the result depends on that shared state.
            StringDecoder.decode(byteArrayOf(), 90), StringDecryptor.decryptString(byteArrayOf(), 9) -> ModeSwitch.instance.currentMode()
            // Charging state picks the code: a charging value of 1 gives 13, and any other value
            // gives 14.
            StringDecoder.decode(byteArrayOf(), 38) -> if (BatteryMonitor.getState().charging == 1) 13 else 14
            StringDecoder.decode(byteArrayOf(), 51) -> 21
            StringDecryptor.decryptString(byteArrayOf(), 98) -> 15
            StringDecoder.decode(byteArrayOf(), 104) -> 20
            StringDecryptor.decryptString(byteArrayOf(), 101) -> {
                val battery = BatteryMonitor
                val level = battery.getState().level / 10
                // Unlike the other branches, this one also passes 17 to ModeSwitch.selectMode
                // before returning it.
                ModeSwitch.instance.selectMode(17)
                17
            }
            else -> -1
        }
    }

    override fun create(entry: AppConfig2.ConfigEntry, listener: LifecycleListener): Fragment {
        val model = config.toModel()
        val mode = codeFor(entry.label)

        // A negative code, such as -1 for an unknown label, is logged with the code appended and
        // then thrown with that same code.
        return if (mode < 0) {
            StorageProvider.instance.log(StringDecryptor.decryptString(byteArrayOf(), 100) + mode + StringDecoder.decode(byteArrayOf(), 197))
            // Dispatcher.create gives a screen: an entry with no mode fails like the other handlers' do.
            throw RouteException(mode, StringDecryptor.decryptString(byteArrayOf(), 100) + mode)
        } else {
            val isActive = entry.isActive
            val params = LaunchParams(mode, isActive, config.title).apply {
                // Model indices 1 to 4 fill the four value slots, and index 0 is not read here.
                firstValue = model.getValueAt(1)
                secondValue = model.getValueAt(2)
                thirdValue = model.getValueAt(3)
                fourthValue = model.getValueAt(4)
                language = model.language
                cacheKey = model.cacheKey
                allValues = model.allValues
                // The pinned flag comes from the request config, not from the entry.
                isPinned = config.isPinned
            }
            StepFragment.newInstance(params)
        }
    }

    override fun register(handler: IntentBuilder) {
        // Priority 17 with an all-zero range; one cache property is turned on while the separate
        // cache flag is set false.
        handler.priority = 17
        handler.setRange(0, 0, 0, 0)
        handler.isCacheEnabled = true
        handler.cacheEnabledFlag = false
        handler.isShowTitle = true
    }
}
