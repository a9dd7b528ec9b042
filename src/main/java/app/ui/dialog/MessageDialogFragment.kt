/*
 * Presents a tips dialog with a title, a message and confirm and cancel buttons, and reports the
 * user's choice through setResult. newInstance stores both texts in the arguments bundle.
 * onActivityCreated blocks closing by back key or outside tap, reads the texts into the title and
 * message fields and binds them to the views. It then wires both buttons, and each one tracks an
 * analytics event, sets its result and dismisses.
 */
package app.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment
import app.events.dispatch.AppAnalytics
import app.ad.binding.layout.ChangeBgDialogTipsBinding
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class MessageDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: ChangeBgDialogTipsBinding
    var cachedViews: HashMap<*, *>? = null
    /**
     * Both texts stay empty when arguments are missing or lack a key, because getString then
     * returns the given default.
     */
    var title = ""
    var message = ""

    companion object {
        /**
         * Keeping the texts in arguments means they survive fragment recreation, which constructor
         * parameters would not.
         */
        fun newInstance(title: String, message: String): MessageDialogFragment {
            val bundle = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 82), message)
                putString(StringDecryptor.decode(byteArrayOf(), 100), title)
            }
            val fragment = MessageDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewBinding {
        binding = ChangeBgDialogTipsBinding.inflateDefault(layoutInflater, viewGroup, false)
        return binding
    }

    override fun clearCachedViews() {
        cachedViews?.clear()
    }

    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()

        // Arguments are null when the fragment was built without newInstance, and then both texts
        // keep their empty defaults.
        arguments?.apply {
            title = getString(StringDecryptor.decode(byteArrayOf(), 65), "")
            message = getString(StringDecoder.decode(byteArrayOf(), 19), "")
        }

        binding.message.text = message
        binding.title.text = title

        binding.confirmBtn.setOnClickListener {
            AppAnalytics.trackTipsConfirm()
            // Confirm reports Activity.RESULT_OK, which is -1, while cancel below reports -3, so
            // callers can tell them apart.
            this@MessageDialogFragment.setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        binding.cancelBtn.setOnClickListener {
            AppAnalytics.trackTipsCancel()
            this@MessageDialogFragment.setResult(-3)
            // dismissAllowingStateLoss avoids an IllegalStateException if the tap arrives after
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    // Consumes the back key so the dialog cannot be closed with it.
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached view entries are cleared after the base class has torn down the view.
        clearCachedViews()
    }
}
