/*
 * Builds a native ad view. Subclasses create the layout in createContentView and expose its slots
 * through the optional getters, and createView then fills each non-null slot from a PageInfo.
 * Every filled slot except the close view is collected as clickable and passed, together with the
 * parent, to info.childViews, either at once or on the parent's first attach to a window. The
 * close view instead calls the page's click listener through onAdClicked. Icons load through the
 * shared ImageBinder and stay empty if no binding is registered.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.ads.nativead.image.ImageBinder
import app.core.ui.view.page.PageInfo
import app.crypto.strings.StringDecryptor

abstract class NativeAdRenderer : ViewFactory {
    /**
     * Each getter defaults to null, which skips that slot, including its clickable registration;
     * the getters are read only after createContentView returns, so they can return views it just
     * built.
     */
    open fun getMediaView(): ViewGroup? = null
    open fun getHeadlineView(): TextView? = null
    open fun getBodyView(): TextView? = null
    open fun getCallToActionView(): TextView? = null
    open fun getCloseView(): View? = null
    open fun getIconView(): ImageView? = null
    open fun getImageView(): ImageView? = null

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 155)
        }

        /**
         * Does nothing when the page has no click listener.
         */
        fun onAdClicked(info: PageInfo, view: View) {
            val listener = info.clickListener
            listener?.onClick(view)
        }
    }

    abstract fun createContentView(context: Context, parent: ViewGroup, info: PageInfo): View

    override fun createView(context: Context, parent: ViewGroup, info: PageInfo): View {
        val view = this.createContentView(context, parent, info)
        val clickableViews = ArrayList<View>()

        getMediaView()?.let { mediaView ->
            clickableViews.add(mediaView)
            // info.view is detached from any earlier parent because addView throws if the child
            // still has one; this clears all of that parent's children, not only info.view.
            mediaView.removeAllViews()
            (info.view.parent as? ViewGroup)?.removeAllViews()
            mediaView.addView(info.view)
        }

        getHeadlineView()?.let { headlineView ->
            clickableViews.add(headlineView)
            headlineView.text = info.title
        }

        getBodyView()?.let { bodyView ->
            clickableViews.add(bodyView)
            bodyView.text = info.subtitle
        }

        getCallToActionView()?.let { ctaView ->
            clickableViews.add(ctaView)
            ctaView.text = info.label
        }

        getIconView()?.let { iconView ->
            clickableViews.add(iconView)
            // Size and placeholder use the zero defaults; the result is ignored, so a missing
            // binding just leaves the icon unset.
            ImageBinder.getDefaultInstance().bindImageAuto(iconView, info.url)
        }

        getImageView()?.let { imageView ->
            clickableViews.add(imageView)
            // A null or recycled thumbnail leaves the view's visibility and content as the layout
            // set them, since drawing a recycled Bitmap throws.
            info.thumbnail?.let { thumbnail ->
                if (!thumbnail.isRecycled) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(thumbnail)
                }
            }
        }

        // The close view is not added to clickableViews; its clicks go straight to the page's
        // listener.
        getCloseView()?.let { closeView ->
            closeView.setOnClickListener { clickedView ->
                onAdClicked(info, clickedView)
            }
        }

        // Hand the clickable views over once the parent is attached to a window.
        if (ViewCompat.isAttachedToWindow(parent)) {
            // When childViews is null, the collected views are never handed over.
            info.childViews?.accept(parent, clickableViews)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so the handover runs on the first attach
                    // only, not on later re-attaches.
                    parent.removeOnAttachStateChangeListener(this)
                    info.childViews?.accept(parent, clickableViews)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        return view
    }
}
