/*
 * Configures the AutoSize library. It installs a listener that runs before each activity is
 * adapted, refreshes the screen size, and picks a design size in dp by orientation. It then
 * cancels adaptation for the activity classes it loads by name.
 */
package app.activity.tracker

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * konfiguration des Bildschirms
 */

object AutoSizeSetup {

    /**
     * konfiguration des Bildschirms
     */

    fun setup() {
        installListener()
        cancelActivityAdaptation()
    }

    fun loadClasses() = getClassNames().map { className ->
        try {
            Class.forName(className)
        } catch (_: Exception) {
            // A class that cannot be loaded becomes null, and cancelActivityAdaptation skips it.
            null
        }
    }

    fun getClassNames(): List<String> {
        // The array is empty, so loadClasses returns an empty list and no activity is excluded
        // from adaptation.
        return listOf(*arrayOf<String>())
    }

    fun cancelActivityAdaptation() {
        loadClasses().forEach { clazz ->
            clazz.takeIf { it != null }?.apply {
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(clazz)
            }
        }
    }

    fun installListener() {
        AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener())
    }

    class ScreenAdaptListener : onAdaptListener {

        override fun onAdaptBefore(target: Any?, activity: Activity) {
            //Neue Bildschirmgröße
            AutoSizeConfig.getInstance()
                .setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
            AutoSizeConfig.getInstance()
                .setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
            // Landscape swaps the design size so that width is the longer side: 640x360 dp instead
            // of 360x640 dp in portrait.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                AutoSizeConfig.getInstance().setDesignWidthInDp(640)
                    .setDesignHeightInDp(360)
            } else {
                AutoSizeConfig.getInstance().setDesignWidthInDp(360)
                    .setDesignHeightInDp(640)
            }
        }

        override fun onAdaptAfter(target: Any?, activity: Activity) {
            // Nothing to do after adaptation.
        }

    }

}
