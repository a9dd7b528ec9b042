/*
 * A header bar that inflates its toolbar layout, then reads styled attributes for a background and
 * a theme value that decides whether the wallet view and title text are shown. Clicks on the title
 * and the wallet are sent to an optional ToolbarListener, which can be set at any time after
 * construction. Balance updates go to the wallet view, which animates them.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color.WHITE
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import app.ui.dialog.binding.InsetWalletBaseBinding as LibcommonViewToolbarBinding

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private lateinit var binding: LibcommonViewToolbarBinding
    private var toolbarListener: ToolbarListener? = null
    
    /**
     * Holds the raw theme attribute; only THEME_LIGHT and THEME_DARK are compared against.
     */
    private var toolbarTheme = 0

    private lateinit var toolbarBackground: Drawable

    init {
        // The binding is lateinit, so it must be inflated before the attribute block reads it.
        inflateLayout()
        context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar).apply {
            // With no background attribute, the bar falls back to a plain white ColorDrawable.
            toolbarBackground = getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(
                WHITE
            )
            toolbarTheme = getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, THEME_LIGHT)
            // The wallet view shows for any theme but light. For example, 0 gives wallet gone and
            // title visible, 2 gives wallet visible and title gone, and 1 shows both.
            binding.walletView.visibility =
                if (THEME_LIGHT != toolbarTheme) VISIBLE else GONE
            binding.titleText.visibility =
                if (THEME_DARK == toolbarTheme) GONE else VISIBLE
            binding.rootLayout.background = toolbarBackground
            // The TypedArray is recycled only after every read from it.
            recycle()
        }
        setupClickListeners()
    }

    fun setupClickListeners() {
        // The safe call means clicks made before setToolbarListener is called do nothing.
        binding.titleText.setOnClickListener { toolbarListener?.onBackClick() }
        binding.walletView.setOnClickListener { toolbarListener?.onWalletClick() }
    }

    fun inflateLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.libcommon_view_toolbar,
            this,
            true
        )
    }

    /**
     * Returns the same view as walletIconView.
     */
    fun getUserWalletView(): CommonUserWalletView = binding.walletView

    /** The wallet view, where flying coins land. */
    fun walletIconView(): CommonUserWalletView = binding.walletView

    fun setToolbarListener(toolbarListener: ToolbarListener) {
        this.toolbarListener = toolbarListener
    }

    fun setWalletBalance(balance: Float) {
        // The wallet view animates from its currently shown number to this balance.
        binding.walletView.setUserGold(balance)
    }

    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }

    companion object {
        private const val THEME_DARK = 2
        private const val THEME_LIGHT = 0
    }
}
