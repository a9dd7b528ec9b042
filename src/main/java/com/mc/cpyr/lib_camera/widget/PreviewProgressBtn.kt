/*
 * Shows a progress bar with an icon and a text label, all from one inflated binding. The
 * constructor reads the default label and the maximum from XML attributes, then shows the default
 * label and fills the bar to the maximum. Afterwards, setProgress replaces the label with a
 * decoded prefix and a percentage, and moves the bar to match. setContent sets the label to any
 * text, and setPlayImgVisible shows or hides the icon.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ad.binding.AdCache
import app.ad.binding.LayoutResources
import app.ad.binding.layout.AdLoadingBinding
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class PreviewProgressBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout directly to this ConstraintLayout.
     */
    private var binding: AdLoadingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutResources.preview_view_progress_btn,
        this,
        true
    )

    private var defaultContent: String = ""
    var progressMax: Int = 100

    init {
        context.obtainStyledAttributes(attrs, AdCache.PreviewProgressBtn).run {
            defaultContent =
                getString(AdCache.PreviewProgressBtn_progress_default_content) ?: StringDecryptor.decryptString(byteArrayOf(), 149)
            progressMax = getInt(AdCache.PreviewProgressBtn_progress_max, 100)
            // The attribute values must be read before recycle, which releases the TypedArray.
            recycle()
        }
        binding.loadingText.text = defaultContent
        // The bar starts at the maximum, so it shows full until setProgress is called.
        binding.loadingProgress.apply {
            max = progressMax
            secondaryProgress = progressMax
            progress = progressMax

        }
    }

    fun setContent(content: String) {
        binding.loadingText.text = content
    }

    fun setPlayImgVisible(enable: Boolean) {
        if (enable) {
            binding.loadingIcon.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space in the layout, so the label does not move.
            binding.loadingIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns the label's current text, which after setContent or setProgress is no longer the
     * attribute default.
     */
    fun getDefaultContent() = binding.loadingText.text.toString()

    /**
     * For 42, the label becomes the decoded prefix followed by 42%, and the bar is set to 42.
     */
    fun setProgress(progress: Int) {
        binding.loadingText.text = StringBuilder().apply {
            append(StringDecoder.decodeString(byteArrayOf(), 98))
            append(progress)
            append("%")
        }.toString()
        binding.loadingProgress.progress = progress
    }
}
