/*
 * Lets the base native ad renderer reach the views of one inflated ad layout. createContentView
 * inflates the layout and keeps its binding, and each getter then returns one view from that
 * binding for the body, call to action, headline, media, close control or icon.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding.layout.CameraAdStyle3Binding
import app.core.ui.view.page.PageInfo
import app.ads.nativead.view.NativeAdRenderer

class ItemBindingHolder : NativeAdRenderer() {

    /**
     * Set only in createContentView, so every getter must run after it; earlier calls throw
     * because the property is lateinit.
     */
    lateinit var binding: CameraAdStyle3Binding

    override fun getBodyView(): TextView = binding.outText

    override fun getCallToActionView(): TextView = binding.title

    override fun getHeadlineView(): TextView = binding.actionText

    override fun getMediaView(): ViewGroup = binding.container

    override fun getCloseView(): View = binding.closeBtn

    override fun getIconView(): ImageView = binding.errorImg

    override fun createContentView(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        binding = CameraAdStyle3Binding.inflateDefault(LayoutInflater.from(context), parent, false)
        return binding.root
    }

}
