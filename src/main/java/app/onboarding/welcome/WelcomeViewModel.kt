/*
 * Builds the welcome texts: a title made of a decoded prefix plus the app name, and text in which
 * two fixed phrases become underlined, theme-colored clickable links. buildLinkText is used by
 * loadHint, which publishes its result through the hint LiveData, and directly by
 * WelcomeDialogFragment on its message text. Each link, when tapped, tracks a view event through
 * EventDispatcher and then calls into CrashReporter.
 */
package app.onboarding.welcome

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import api.EventDispatcher
import api.context.AppContextProvider
import app.R
import app.core.util.AppContext
import app.base4.BaseViewModel
import app.core.ui.kit.theme.color.ThemeColors
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.navigation.CrashReporter

class WelcomeViewModel : BaseViewModel() {

    val title = MutableLiveData<CharSequence>()
    val hint = MutableLiveData<CharSequence>()

    fun loadTitle() {
        title.value =
            StringDecoder.decodeString(byteArrayOf(),106) + AppContextProvider.appName()
    }

    fun loadHint() {
        val orgHint = AppContext.getString(R.string.open_welcome_continue_hint2)
        val spannableString = buildLinkText(orgHint)
        hint.value = spannableString
    }

    /**
     * Both title and hint stay null until this runs.
     */
    fun load() {
        loadTitle()
        loadHint()
    }

    /**
     * The privacy phrase is linked first and the agreement phrase second; each is searched
     * independently, so if one phrase is missing the other is still linked.
     */
    fun buildLinkText(orgText: CharSequence): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(orgText)
        val privacyText =
            StringDecoder.decodeString(byteArrayOf(),10)
        addLink(spannableString, privacyText, PrivacyLinkAction)

        val agreementText =
            StringDecoder.decodeString(byteArrayOf(),45)
        addLink(spannableString, agreementText, UserAgreementLinkAction)
        return spannableString
    }

    fun addLink(
            builder: SpannableStringBuilder,
            text: String,
            linkClick: () -> Unit,
    ) {
        // Only the first occurrence gets a link, and an absent phrase leaves the text without that
        // link. For example, a 7-character phrase found at index 12 gets a span covering
        // characters 12 through 18.
        var start = builder.indexOf(text)
        if (start == -1) return
        builder.setSpan(
                LinkClickableSpan(linkClick),
                start,
                start + text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private class LinkClickableSpan(private val action: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Clears the highlight that TextView paints behind a pressed link, so a tap leaves
                // no colored background.
                widget.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color is looked up from the current context's theme every time the span is
            // drawn.
            ds.color = ThemeColors.dialogButtonTextColor(AppContext.getCurrentContext())
            ds.isUnderlineText = true
        }
    }

    private object PrivacyLinkAction : () -> Unit {
        override fun invoke() {
            val eventName =
                StringDecryptor.decryptString(byteArrayOf(),70)
            EventDispatcher.trackView(eventName)

            CrashReporter.reportCrash()
        }
    }

    private object UserAgreementLinkAction : () -> Unit {
        override fun invoke() {
            val eventName =
                StringDecryptor.decryptString(byteArrayOf(),190)
            EventDispatcher.trackView(eventName)
            CrashReporter.reportNonFatal()
        }
    }
}
