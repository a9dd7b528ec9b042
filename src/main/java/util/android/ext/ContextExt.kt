package util.android.ext

import android.content.Context
import android.view.WindowManager

/** [dp] density-independent pixels in this context's pixels, rounded. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** The window manager of this context. */
fun Context.obtainWindowManager(): WindowManager =
    getSystemService(Context.WINDOW_SERVICE) as WindowManager
