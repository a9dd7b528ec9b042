/*
 * Static helpers that change a window's status bar, navigation bar and display-cutout handling,
 * and read the keyguard lock and status bar height. The chaining methods return the SystemBarUtil
 * object so calls can be strung together, and both of them end by calling setCutoutModeShortEdges.
 * On API 21 and above, the flag paths assign systemUiVisibility outright rather than adding to it,
 * so the last call wins.
 */
package app.navigation

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import kotlin.math.roundToInt

/**
 * 状态栏和导航栏相关工具类
 */
object SystemBarUtil {

    /**
     * 设置透明状态栏，页面内容延伸到状态栏
     */
    fun setTransparentStatusBar(window: Window) {
        // Below API 19 nothing changes; API 19 and 20 only get a translucent bar.
        if (Build.VERSION.SDK_INT >= 21) {
            // 使状态栏透明并且使页面内容延伸到状态栏
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else if (Build.VERSION.SDK_INT >= 19) {
            // 设置状态栏为半透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * 设置透明状态栏，并使绘制区域延伸到刘海区域
     */
    fun applyTransparentStatusBar(window: Window): SystemBarUtil {
        // The status bar is set first, then the cutout mode; below API 28 only the first step has
        // any effect.
        setTransparentStatusBar(window)
        setCutoutModeShortEdges(window)
        return this
    }

    /**
     * 屏幕是否锁定
     */
    fun isKeyguardLocked(context: Context): Boolean {
        // A missing service, or one that is not a KeyguardManager, becomes null through the safe
        // cast, and the screen is then reported as unlocked.
        val keyguardManager =
            context.getSystemService(StringDecryptor.decrypt(byteArrayOf(), 84)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        try {
            // getIdentifier returns 0 when nothing matches, so that case falls through to the
            // final return 0.
            val resourceId = Resources.getSystem().getIdentifier(
                StringDecoder.decode(byteArrayOf(), 210), StringDecryptor.decrypt(byteArrayOf(), 31),
                StringDecoder.decode(byteArrayOf(), 93)
            )
            if (resourceId > 0) {
                val statusbarheight = context.resources.getDimensionPixelSize(resourceId)
                var systemheight = Resources.getSystem().getDimensionPixelSize(resourceId)
                // Example: an app value of 90 px at density 3.0 with a system density of 2.625
                // gives 90 * 2.625 / 3.0 = 78.75, which rounds to 79.
                if (systemheight < statusbarheight) {
                    // 应用资源的值偏大时，按系统与应用的密度比换算
                    val density = context.resources.displayMetrics.density
                    val targetDensity = Resources.getSystem().displayMetrics.density
                    systemheight = (statusbarheight * targetDensity / density).roundToInt()
                }
                return systemheight
            }
        } catch (e: Resources.NotFoundException) {
            return 0
        }
        return 0
    }

    /**
     * 绘制区域延伸到刘海区域
     */
    fun setCutoutModeShortEdges(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            // 绘制延伸到刘海区域
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the parameters back is what makes the window apply the new cutout mode.
            window.attributes = attributes
        }
    }

    /**
     * 设置沉浸式，隐藏导航栏和状态栏
     */
    fun setImmersiveMode(window: Window): SystemBarUtil {
        // 导航栏和状态栏都隐藏
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        setCutoutModeShortEdges(window)
        return this
    }
}
