package app.core.ui.base.view.adapter

import android.view.View

/** Binding adapters the web page and about-menu layouts use. */
object ViewBindingAdapters {

    /** Shows the view, or removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Marks the view selected or not. */
    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
