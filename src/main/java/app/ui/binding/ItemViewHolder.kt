/*
 * Inflates a second ad layout and maps its views onto the base native ad renderer's roles.
 * createContentView stores the binding and returns its root, and the getters read their views from
 * that stored binding.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding.layout.CameraAdStyle2Binding
import app.core.ui.view.page.PageInfo
import app.ads.nativead.view.NativeAdRenderer

class ItemViewHolder : NativeAdRenderer() {

    /**
     * Assigned by createContentView; reading a getter first fails with the lateinit access error,
     * so the renderer must create the content view before asking for any ad view.
     */
    lateinit var binding: CameraAdStyle2Binding

    override fun getBodyView(): TextView = binding.adDescTv

    override fun getCallToActionView(): TextView = binding.adTitleTv

    override fun getHeadlineView(): TextView = binding.adBtnTv

    override fun getMediaView(): ViewGroup = binding.containerLayout

    override fun getCloseView(): View = binding.adLogoIv

    override fun getIconView(): ImageView = binding.adStarIv

    override fun createContentView(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        binding = CameraAdStyle2Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

}
