package core.base.common.ui.view.widget

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Releases what the views in this group hold before the group is cleared: each web view in it
 * (at any depth) is destroyed.
 */
fun ViewGroup.releaseViews() {
    for (i in 0 until childCount) {
        when (val child = getChildAt(i)) {
            is WebView -> child.destroy()
            is ViewGroup -> child.releaseViews()
        }
    }
}
