package app.util

import android.content.res.Resources
import app.core.util.AppContext as ContextHolder

object DisplayUtil {

    val resources: Resources
        get() = ContextHolder.getContext().resources

    fun dpToPx(dp: Float): Int {
        val displayMetrics = resources.displayMetrics
        return (dp * displayMetrics.density + 0.5f).toInt()
    }
}
