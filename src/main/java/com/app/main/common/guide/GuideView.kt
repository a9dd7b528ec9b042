package com.app.main.common.guide

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import net.zzuandroidid.ltctsalgebra.ej.R

/**
 * The first-visit guide of the wallpaper detail page: a dim layer over the page with a hint
 * that the wallpapers swipe up and down; a tap removes it.
 */
class GuideView(context: Context) : FrameLayout(context) {

    init {
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0))
        val hint = TextView(context)
        hint.setText(R.string.wallpaper_guide_swipe)
        hint.setTextColor(Color.WHITE)
        addView(hint, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        setOnClickListener { (parent as? ViewGroup)?.removeView(this) }
    }

    fun show(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
