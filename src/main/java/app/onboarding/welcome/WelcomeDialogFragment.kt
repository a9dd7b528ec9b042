/*
 * Shows a non-cancelable confirmation dialog whose message carries clickable links built by the
 * activity-scoped WelcomeViewModel. Both buttons get their click handlers in onCreateView, and
 * onActivityCreated then rewrites the message text with link spans and broadcasts a display event.
 * Accepting broadcasts an event, reports BUTTON_POSITIVE, stores the acceptance time, disposes
 * ActivityNavigator and dismisses. Declining broadcasts a different event, reports BUTTON_NEGATIVE
 * and dismisses.
 */
package app.onboarding.welcome

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import api.EventDispatcher
import api.TimeStore
import app.base.dialog.BaseDialogFragment
import app.util.ScreenInfo
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.layout.WelcomeConfirmBinding
import app.share.config.ActivityNavigator
import app.storage.SettingsStore
import kotlin.math.roundToInt

class WelcomeDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so onActivityCreated's use of it depends on the view already
     * having been created.
     */
    private lateinit var binding: WelcomeConfirmBinding

    /**
     * Obtained from the hosting activity's ViewModelProvider, so every fragment in that activity
     * shares one WelcomeViewModel; it is created on first access.
     */
    val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(
                requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(WelcomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = WelcomeConfirmBinding.inflate(inflater, container, false)
        binding.positiveButton.setOnClickListener {
            EventDispatcher.broadcastEvent(
                StringDecryptor.decryptString(byteArrayOf(),63),
                mapOf(
                    StringDecoder.decodeString(byteArrayOf(),53) to
                      StringDecoder.decodeString(byteArrayOf(),186)
                )
            )
            notifyResult(DialogInterface.BUTTON_POSITIVE)

            // Remember when the welcome dialog was accepted
            val now = System.currentTimeMillis()
            // One captured millisecond value is written to both stores, so they always agree
            // exactly.
            SettingsStore.instance.longPref1 = now
            TimeStore.timestamp = now

            ActivityNavigator.dispose()
            // The state-loss variant still dismisses if the click arrives after the activity has
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding.negativeButton.setOnClickListener {
            EventDispatcher.broadcastEvent(
                StringDecoder.decodeString(byteArrayOf(),129),
                mapOf(
                    StringDecoder.decodeString(byteArrayOf(),143) to
                      StringDecryptor.decryptString(byteArrayOf(),41)
                )
            )
            notifyResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun dialogWidth(): Int {
        // The width is 80 percent of the screen width, rounded; a 1080-pixel-wide screen gives
        // 864.
        return (ScreenInfo.screenWidth() * 0.8f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.messageView.text = viewModel.buildLinkText(binding.messageView.text)
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()

        EventDispatcher.broadcastEvent(StringDecryptor.decryptString(byteArrayOf(),141),
            mapOf(StringDecoder.decodeString(byteArrayOf(),139) to StringDecryptor.decryptString(byteArrayOf(),15))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the dialog, so the user must pick one of the
        // two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): WelcomeDialogFragment {
            val args = Bundle()
            val fragment = WelcomeDialogFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
}
