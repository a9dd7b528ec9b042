/*
 * Shows a title and a message in a dialog that closes only through its two buttons. newInstance
 * stores both strings in a Bundle under keys computed at run time. onActivityCreated reads them
 * back, falling back to empty strings. It then fills the two text views, blocks cancel, outside
 * touches and the back key, and wires the buttons to report a code and dismiss.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.base.dialog.BaseDialogFragment
import app.ad.binding.layout.MagicDialogTipsBinding
import androidx.databinding.ViewDataBinding

/**
 * Non-cancelable dialog showing a title and a message; each button reports a result code and dismisses.
 */
class TextDialogFragment : BaseDialogFragment() {
	lateinit var binding: MagicDialogTipsBinding
	/**
	 * Defaults to empty, so the views show blank text when no arguments were set.
	 */
	var title: String = ""
	var message: String = ""
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		binding = MagicDialogTipsBinding.inflateDefault(inflater, container, false)
		return binding
	}

	fun setupDialog() {
		dialog?.setCancelable(false)
		dialog?.setCanceledOnTouchOutside(false)
		dialog?.setOnKeyListener(BackKeyListener())
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		setupDialog()

		val bundle = arguments
		// Without arguments, title and message keep their current values, which stay empty unless
		// assigned directly.
		if (null != bundle) {
			title = bundle.getString(StringDecoder.decode(byteArrayOf(), 109), "")
			message = bundle.getString(StringDecoder.decode(byteArrayOf(), 113), "")
		}
		// The views are filled only after the arguments are read, so the bundle values are what
		// appear.
		binding.message.setText(message)
		binding.title.setText(title)
		binding.cancelBtn.setOnClickListener {
			// The cancel button reports -1 and the confirm button reports -3, then both close the
			// dialog.
			setResult(-1)
			dismissAllowingStateLoss()
		}
		binding.confirmBtn.setOnClickListener {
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
			return keyCode == KeyEvent.KEYCODE_BACK
		}
	}

	companion object Factory {
		init {
			// Results are intentionally unused
			StringDecoder.decode(byteArrayOf(), 102)
			StringDecryptor.decryptString(byteArrayOf(), 23)
		}

		fun newInstance(title: String, message: String): TextDialogFragment {
			val bundle = Bundle()
			// Both strings go into the arguments rather than fields, so they survive recreation of
			// the fragment.
			bundle.putString(StringDecoder.decode(byteArrayOf(), 25), title)
			bundle.putString(StringDecryptor.decryptString(byteArrayOf(), 253), message)
			val fragment = TextDialogFragment()
			// Arguments must be set before the fragment is attached, which is why they are set
			// here right after construction.
			fragment.arguments = bundle
			return fragment
		}
	}

}
