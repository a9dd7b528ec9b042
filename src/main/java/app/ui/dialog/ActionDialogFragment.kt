/*
 * Shows a dialog that the user can leave only through one of its two buttons. onCreateView
 * inflates the binding. Once the activity exists, onActivityCreated blocks cancel, outside touches
 * and the back key, then wires each button to report a code and close.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.dialog.BaseDialogFragment
import app.ad.binding.layout.DialogImageErrorBinding
import androidx.databinding.ViewDataBinding

/**
 * Non-cancelable dialog with two buttons; each button reports a result code and dismisses.
 */
class ActionDialogFragment : BaseDialogFragment() {
	/**
	 * Assigned in onCreateView, so reading it before the view exists throws.
	 */
	lateinit var binding: DialogImageErrorBinding
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		binding = DialogImageErrorBinding.inflate(inflater, container, false)
		return binding
	}

	fun setupDialog() {
		// Each safe call is skipped when no dialog exists yet, which would leave it cancelable.
		dialog?.setCancelable(false)
		dialog?.setCanceledOnTouchOutside(false)
		dialog?.setOnKeyListener(BackKeyListener())
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		setupDialog()

		binding.leftButton.setOnClickListener {
			// The left button reports -1 and the right button reports -3.
			setResult(-1)
			// Allowing state loss lets the dismiss run even after the host's state has been saved.
			dismissAllowingStateLoss()
		}
		binding.rightButton.setOnClickListener {
			setResult(-3)
			dismissAllowingStateLoss()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	// Consumes the back key so the dialog cannot be closed with it
	private class BackKeyListener : DialogInterface.OnKeyListener {
		override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
			// Returning true marks back as handled; every other key passes through to default
			// handling.
			return keyCode == KeyEvent.KEYCODE_BACK
		}
	}

	companion object Factory {
		fun newInstance(): ActionDialogFragment {
			val fragment = ActionDialogFragment()
			return fragment
		}
	}

}
