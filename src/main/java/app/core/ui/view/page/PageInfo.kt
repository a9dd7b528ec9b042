/*
 * Carries one page's fixed display data, plus mutable layout settings and optional callbacks that
 * are set after construction.
 */
package app.core.ui.view.page

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.db.function.BiConsumer

data class PageInfo(
    val pageNumber: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val type: Int,
    val tags: List<String>?,
    val label: String,
    val url: String,
    val thumbnail: Bitmap?
) {
    var position = 0
    var columns = 0
    /**
     * Optional callback that receives a parent group and child views; null until assigned.
     */
    var childViews: BiConsumer<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    companion object
}
