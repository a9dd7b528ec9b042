/*
 * Single-method contract, implemented by NativeAdRenderer, for building a view from a PageInfo
 * under a given parent.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.core.ui.view.page.PageInfo

interface ViewFactory {
    fun createView(context: Context, parent: ViewGroup, info: PageInfo): View
}
