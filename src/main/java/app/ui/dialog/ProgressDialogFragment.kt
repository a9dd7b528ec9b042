/*
 * Shows a dialog with a transparent background, a loading indicator and cancel and OK buttons, and
 * the user can close it only with those buttons. onCreateView inflates the layout and stores the
 * binding. onActivityCreated then locks the dialog and wires the buttons, and each button reports
 * its DialogInterface button constant through setResult before it dismisses the dialog.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.dialog.BaseDialogFragment
import app.ui.ext.click.setDebouncedClickAction
import app.ad.binding.layout.WallpaperSettingWithBtnDialogBinding
import app.widget.progress.style.drawable.loading.LoadingDrawable

class ProgressDialogFragment : BaseDialogFragment() {

    lateinit var binding: WallpaperSettingWithBtnDialogBinding

    override fun backgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * Touches outside the dialog are ignored as well. This does nothing when no dialog exists yet.
     */
    fun configureDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // Swallow the back key so the dialog can only be closed by its buttons
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        WallpaperSettingWithBtnDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        configureDialog()

        binding.loadingView.indeterminateDrawable = LoadingDrawable()

        binding.cancelButton.setDebouncedClickAction {
            setResult(DialogInterface.BUTTON_NEGATIVE)
            // dismissAllowingStateLoss lets a tap close the dialog even after the host's state was
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        binding.okButton.setDebouncedClickAction {
            setResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }
}
