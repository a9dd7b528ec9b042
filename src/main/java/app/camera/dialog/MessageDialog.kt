/*
 * Shows a dialog with one message, built by newInstance, whose arguments carry the message and
 * whether confirming also finishes the host activity. Each button reports its result code through
 * notifyResult before it dismisses the dialog.
 */
package app.camera.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.binding.layout.MagicDialogTipsBinding
import app.base.dialog.BaseDialogFragment

/**
 * The magic camera result page's message dialog (magic_dialog_tips): it shows [message]; the
 * confirm button answers [CONFIRM] and, for an exitable dialog, also closes the page; the cancel
 * button answers [CANCEL].
 */
class MessageDialog : BaseDialogFragment() {

    private lateinit var binding: MagicDialogTipsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): MagicDialogTipsBinding {
        binding = MagicDialogTipsBinding.inflateDefault(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty message and a dialog that does not exit the page.
        val message = arguments?.getString(KEY_MESSAGE).orEmpty()
        val exitable = arguments?.getBoolean(KEY_EXITABLE, false) ?: false
        binding.title.text = message
        binding.confirmBtn.setOnClickListener {
            notifyResult(CONFIRM)
            // dismissAllowingStateLoss lets a tap that comes after the state is saved close the
            // dialog, without the exception that plain dismiss would throw.
            dismissAllowingStateLoss()
            if (exitable) {
                // The result is sent first, then the page closes.
                activity?.finish()
            }
        }
        binding.cancelBtn.setOnClickListener {
            notifyResult(CANCEL)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val CONFIRM = 1
        const val CANCEL = 0

        private const val KEY_MESSAGE = "message"
        private const val KEY_EXITABLE = "exitable"

        /**
         * The values go into arguments, which the fragment manager restores when it recreates the
         * dialog, unlike constructor fields.
         */
        fun newInstance(message: String, exitable: Boolean): MessageDialog {
            return MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                    putBoolean(KEY_EXITABLE, exitable)
                }
            }
        }
    }
}
