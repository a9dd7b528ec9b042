/*
 * Shows a one-button prompt built from a plain layout and reports the positive answer when the
 * button is pressed.
 */
package app.onboarding.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment
import net.zzuandroidid.ltctsalgebra.ej.R

/**
 * The prompt shown once after consent (app.config4.PermissionRequester.requestWithCacheCheck):
 * a message and one button; the button gives DialogInterface.BUTTON_POSITIVE as the answer.
 */
class SettingsPromptDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.onboarding_settings_prompt, container, false)
        root.findViewById<android.view.View>(R.id.settings_prompt_confirm).setOnClickListener {
            // The answer is reported before the dialog is dismissed; dismissAllowingStateLoss
            // avoids an exception if the click comes after the state was saved.
            notifyResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
        // ViewBinding's only method is getRoot, so a lambda wraps the inflated view without a
        // generated binding class.
        return ViewBinding { root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close it, which leaves the button as the user's way
        // out.
        isCancelable = false
    }
}
