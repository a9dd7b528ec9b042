/*
 * Shows the HandleImageDialogBinding layout in a dialog the user cannot dismiss, because
 * setupDialog turns off cancel and outside-touch dismissal and swallows the back key once the
 * activity is created. Theme and window animation come from HomeTabBinder.SceneId.ScreenInfo, and
 * the background is transparent.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.binding.layout.HandleImageDialogBinding
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment
import app.ui.tab.HomeTabBinder

class BackKeyDialogFragment : BaseDialogFragment() {

    private lateinit var binding: HandleImageDialogBinding
    override fun getDialogAnimationStyle(): Int {
        return HomeTabBinder.SceneId.ScreenInfo.getDefaultAnimation()
    }

    private fun setupDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true consumes the back key for both its down and up events; every other
            // key returns false and is handled as usual.
            setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun getThemeResId(): Int = HomeTabBinder.SceneId.ScreenInfo.getDefaultThemeId()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = HandleImageDialogBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun createBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * setupDialog reads dialog at this point, and when it is null none of the dismissal settings
     * are applied.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDialog()
    }

    companion object {

    }
}
