package api

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.common.log.Logger
import app.strings.ApiStrings

/**
 * Device checks that keep the news pages off some devices: a policy check (a package named by the
 * policy value is installed), a feature check (the device has the system feature named by the
 * feature value) and a brand check (the device brand is the brand value). A check whose value is
 * empty does not fire. The log calls record which check fired for which scene.
 */
object DeviceGate {

    fun isAllowedByPolicy(context: Context): Boolean {
        val value = ApiStrings.policyValue()
        if (value.isEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(value, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isFeatureEnabled(): Boolean {
        val value = ApiStrings.featureValue()
        return value.isNotEmpty() && AppProxy.getAppContext().packageManager.hasSystemFeature(value)
    }

    fun isBrandMatch(): Boolean {
        val value = ApiStrings.brandValue()
        return value.isNotEmpty() && Build.BRAND.equals(value, ignoreCase = true)
    }

    /** The brand check as the ad SDK's start-up (app.startup.init.AppStartupInitializer) asks it: [isBrandMatch]. */
    fun isBrandSupported(): Boolean = isBrandMatch()

    fun logMainValue(scene: Int) {
        Logger.forTag(ApiStrings.loggerTag()).info(ApiStrings.policyValue() + scene)
    }

    fun logAltValue(scene: Int) {
        Logger.forTag(ApiStrings.loggerTag()).info(ApiStrings.featureValue() + scene)
    }

    fun logValue(scene: Int) {
        Logger.forTag(ApiStrings.loggerTag()).info(ApiStrings.brandValue() + scene)
    }
}
