/*
 * A rounded wallet badge that hides itself when AppProxy reports the wallet hidden. It paints a
 * rectangle background with radius 16f in the color from its attributes, or in a decoded fallback
 * color. Balance changes animate the title text from the number it currently shows to the target
 * over one second.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import api.AppProxy
import app.ui.helper.Dimens
import com.mc.cpyr.lib_common.R
import app.ui.dialog.binding.GoldHeaderBinding as LibcommonViewUserWalletBinding
import app.crypto.strings.StringDecoder
import com.ui.shape.drawable.ShapeBuilder
import com.ui.shape.drawable.ShapeType

class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This initializer runs before the init block below, so binding is ready there.
     */
    private val binding: LibcommonViewUserWalletBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true)
    private lateinit var walletColor: String

    init {
        // Visibility is decided once, at construction.
        visibility = if (AppProxy.isWalletHidden()) GONE else VISIBLE

        context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView).apply {
            // The decoded string is used only when the color attribute is absent.
            walletColor = getString(R.styleable.CommonUserWalletView_common_wallet_color)
                ?: StringDecoder.decode(byteArrayOf(), 169)
            binding.rootLayout.background = ShapeBuilder().apply {
                shape(ShapeType.RECTANGLE)
                solidColor(walletColor)
                cornerRadius(16f)
            }.build()
            recycle()
        }

    }

    fun getIconView(): AppCompatImageView = binding.iconView

    fun animateBalance(target: Float) {
        // If the text does not parse, for example when it is empty, the animation starts from 0.
        // Text of "12.50" with a target of 20 animates from 12.5 to 20.
        val current = binding.titleView.text.toString().toFloatOrNull() ?: 0f
        ValueAnimator.ofFloat(current, target).apply {
            duration = 1_000
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Each frame rewrites the text, so a later call starts from whatever value was
                // last shown.
                binding.titleView.text = Dimens.formatFloat(value, 2).toString()
            }
            start()
        }
    }

    fun setUserGold(gold: Float) {
        animateBalance(gold)
    }
}
