package com.app.main.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment
import net.zzuandroidid.ltctsalgebra.ej.R

/** Tells the user that the live wallpaper was applied; a tap closes it. */
class ApplyResultDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val text = TextView(inflater.context)
        text.setText(R.string.wallpaper_apply_result)
        text.gravity = Gravity.CENTER
        text.setPadding(48, 48, 48, 48)
        text.setOnClickListener { dismissAllowingStateLoss() }
        return ViewBinding { text }
    }
}
