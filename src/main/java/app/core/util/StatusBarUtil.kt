/*
 * Adjusts window system bars, gating each change on SDK level: a translucent status bar, hidden
 * immersive bars and short-edge cutout layout. Both setTransparentStatusBar and hideSystemBars
 * finish with setCutoutShortEdges, so on Android P and above content extends into the cutout.
 * getSystemDimensionPixelSize looks up a system dimension resource by decoded name. When the app's
 * resources report a larger pixel value for it, the method rescales that value by density.
 */
package app.core.util

import android.annotation.SuppressLint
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
 * 状态栏的适配方法
 *
 */

object StatusBarUtil {
	/**
	 * 使状态栏透明
	 *
	 * @param window 需要设置的窗口
	 */
	fun setTransparentStatusBar(window: Window) {
		makeStatusBarTranslucent(window)
		setCutoutShortEdges(window)
	}

	/**
	 * 隐藏状态栏与导航栏
	 *
	 * @param window 需要设置的窗口
	 */
	fun hideSystemBars(window: Window) {
		// This assignment replaces every earlier systemUiVisibility flag, including those set by
		// makeStatusBarTranslucent.
		window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
				or View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏
				or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) // 粘性效果，会自动隐藏遮罩层，同时App控件不会响应遮罩层事件。
		setCutoutShortEdges(window)
	}

	/**
	 * 适配刘海区域
	 *
	 * @param window 需要设置的窗口
	 */
	@SuppressLint("ObsoleteSdkInt")
	fun setCutoutShortEdges(window: Window) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			val attributes = window.attributes
			attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
			// The attributes are set back on the window so that the changed cutout mode is
			// applied.
			window.attributes = attributes
		}
	}

	/**
	 * 设置状态栏透明
	 * 4.4以上全透明状态栏
	 *
	 * @param window 需要设置的窗口
	 */
	@SuppressLint("ObsoleteSdkInt")
	fun makeStatusBarTranslucent(window: Window) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.statusBarColor = Color.TRANSPARENT
			window.decorView.systemUiVisibility =
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			window.setFlags(
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
			)
		}
	}

	/**
	 * 获取系统尺寸资源的像素值
	 *
	 * @return 像素值，找不到资源时为0
	 */
	fun getSystemDimensionPixelSize(context: Context): Int {
		var result = 0
		try {
			val resourceId =  Resources.getSystem()
				.getIdentifier(StringDecoder.decryptString(byteArrayOf(), 136),
					StringDecoder.decryptString(byteArrayOf(), 116),
					StringDecryptor.decryptString(byteArrayOf(), 252)
				)
			if (resourceId > 0) {
				// 该方式还是可能存在NotFoundException

				var cxtHeight = context.resources.getDimensionPixelSize(resourceId)
				result = Resources.getSystem().getDimensionPixelSize(resourceId)
				if (result < cxtHeight) {
					// 如果小于,就需要调整
					val cxtDensity = context.resources.displayMetrics.density
					val systemDensity = Resources.getSystem().displayMetrics.density
					// Scales the app-resource value by the ratio of system to app density; for
					// example, 72px with app density 3 and system density 2.75 gives 66.
					result = (cxtHeight * systemDensity / cxtDensity).roundToInt()
				}
			}
		} catch (e: Resources.NotFoundException) {
		}
		// Stays 0 when the identifier is not found or when a lookup throws NotFoundException.
		return result
	}
}
