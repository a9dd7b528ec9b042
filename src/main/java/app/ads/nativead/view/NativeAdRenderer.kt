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
    open val mediaView: ViewGroup? = null
    open val headlineView: TextView? = null
    open val bodyView: TextView? = null
    open val callToActionView: TextView? = null
    open val closeView: View? = null
    open val iconView: ImageView? = null
    open val imageView: ImageView? = null

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 155)
        }

        fun onAdClicked(info: PageInfo, view: View) {
            val listener = info.getClickListener()
            listener?.onClick(view)
        }
    }

    abstract fun createContentView(context: Context, parent: ViewGroup, info: PageInfo): View

    override fun createView(context: Context, parent: ViewGroup, info: PageInfo): View {
        val view = this.createContentView(context, parent, info)
        val clickableViews = ArrayList<View>()

        mediaView?.let { mediaView ->
            clickableViews.add(mediaView)
            mediaView.removeAllViews()
            (info.getView().parent as? ViewGroup)?.removeAllViews()
            mediaView.addView(info.getView())
        }

        headlineView?.let { headlineView ->
            clickableViews.add(headlineView)
            headlineView.text = info.getTitle()
        }

        bodyView?.let { bodyView ->
            clickableViews.add(bodyView)
            bodyView.text = info.getSubtitle()
        }

        callToActionView?.let { ctaView ->
            clickableViews.add(ctaView)
            ctaView.text = info.getLabel()
        }

        iconView?.let { iconView ->
            clickableViews.add(iconView)
            ImageBinder.getDefaultInstance().bindImageAuto(iconView, info.getUrl())
        }

        imageView?.let { imageView ->
            clickableViews.add(imageView)
            info.getThumbnail()?.let { thumbnail ->
                if (!thumbnail.isRecycled) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(thumbnail)
                }
            }
        }

        closeView?.let { closeView ->
            closeView.setOnClickListener { clickedView ->
                onAdClicked(info, clickedView)
            }
        }

        // Hand the clickable views over once the parent is attached to a window.
        if (ViewCompat.isAttachedToWindow(parent)) {
            info.getChildViews()?.accept(parent, clickableViews)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    info.getChildViews()?.accept(parent, clickableViews)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        return view
    }
}
