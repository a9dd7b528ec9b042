package com.ext.ui.ad.unlock

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment
import net.zzuandroidid.ltctsalgebra.ej.R

/**
 * The unlock-by-ad dialog: the user agrees to watch a rewarded video for the scene, and the
 * content is unlocked once it is done. The ad SDKs are stand-ins here that show no ad, so the
 * reward follows the agreement at once.
 */
object UnlockDialogs {

    fun show(scene: String, fragmentManager: FragmentManager, onUnlocked: () -> Unit) {
        val dialog = UnlockDialog()
        dialog.onUnlocked = onUnlocked
        dialog.show(fragmentManager, scene)
    }

    class UnlockDialog : BaseDialogFragment() {

        var onUnlocked: (() -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            val button = TextView(inflater.context)
            button.setText(R.string.wallpaper_unlock_by_ad)
            button.gravity = Gravity.CENTER
            button.setPadding(48, 48, 48, 48)
            button.setOnClickListener {
                onUnlocked?.invoke()
                dismissAllowingStateLoss()
            }
            return ViewBinding { button }
        }
    }
}
