package app.config.model

import android.view.View

/**
 * The views of one list item that an ad or news item binds to: [key] names the slot, [header] is
 * the item's root view, [items] the views that take clicks and [extras] the views that open the
 * item's creative.
 */
data class ViewSection(
    val key: String,
    val header: View,
    val items: List<View>,
    val extras: List<View>,
)
