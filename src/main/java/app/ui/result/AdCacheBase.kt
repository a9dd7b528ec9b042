/*
 * Fills a result card from the activity-scoped PopupScenesViewModel and handles its two buttons.
 * onViewReady first sets the title, image, description and button texts from viewModel.content(),
 * then places a looping Lottie overlay on the primary button, then attaches the click listeners.
 * Each click reports a result code through the callback given to newInstance, then broadcasts a
 * click event built from the view model's tracking parameters. onDestroyView removes the overlay
 * view that was added.
 */
package app.ui.result

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import api.EventDispatcher
import app.ad.delay.PopupScenesViewModel
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.battery.BatteryMonitor
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.TriConsumer
import app.media.cache.LottieOverlay
import app.strings.TaConstants
import app.ui.databinding2.BatteryPreBinding

class AdCacheBase : BaseBindingFragment<BatteryPreBinding>() {

    companion object { init {
        app.crypto.strings.StringDecoder.decode(ByteArray(0), 206)
    }

        /**
         * The callback is kept in a plain field, not in the fragment arguments, and notifyResult
         * hands it a result at most once.
         */
        fun newInstance(callback: TriConsumer<Fragment, Boolean, Int>): AdCacheBase { val fragment = AdCacheBase()
            fragment.resultCallback = callback
            return fragment }
    }

    /**
     * Set to null after the first accept, so only the first button click reaches the callback.
     * Later clicks still run their action and broadcast their event.
     */
    private var resultCallback: TriConsumer<Fragment, Boolean, Int>? = null
    /**
     * Holds the view returned by showAt. It stays null if the fragment was not visible when the
     * button was laid out, and onDestroyView passes it to removeFromParent either way.
     */
    private var overlayView: View? = null

    /**
     * Taken from requireActivity(), so this fragment shares one instance with the activity and any
     * other fragment that asks for it. It must not be read before the fragment is attached.
     */
    private val viewModel: PopupScenesViewModel by lazy { ViewModelProvider(requireActivity()).get(
        PopupScenesViewModel::class.java) }

    /**
     * Built lazily, on the first showAt, or in onDestroyView if the overlay was never shown.
     */
    private val lottieOverlay: LottieOverlay by lazy { LottieOverlay(StringDecryptor.decryptString(ByteArray(0), 20), StringDecryptor.decryptString(ByteArray(0), 191), shouldPlayInLoop = true, hostFragment = this) }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): BatteryPreBinding { return BatteryPreBinding.inflate(layoutInflater, parent, false) }

    override fun onViewReady() { super.onViewReady()
        updateContent()
        setClickListeners()
    }

    /**
     * Type 17 appends the battery percent, type 23 builds a coloured prefix and suffix, and any
     * other type sets the text unchanged.
     */
    private fun updateContent() { val type = viewModel.content().getInfo().getType()
        val text = viewModel.content().getInfo().getText()

        if (type == 17) { this.setPercentText(text)
        } else if (type == 23) { this.setHighlightedText(text)
        } else { binding.titleText.setText(text) }

        binding.imageView.setImageResource(viewModel.content().getImageRes())
        binding.descText.setText(viewModel.content().getInfo().getDesc())
        binding.primaryButton.setText(viewModel.content().getInfo().getButtonText())

        val secondaryText = viewModel.content().getInfo().getSecondaryText()
        // Null or empty secondary text hides that button with GONE, so it takes no space in the
        // layout.
        if (TextUtils.isEmpty(secondaryText)) { binding.secondaryButton.visibility = View.GONE
        } else { binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.setText(secondaryText)
        }

        // The overlay is anchored to the primary button, so it is shown only once the button has been laid out.
        val primaryButton = binding.primaryButton
        // The button's bounds are final only when it has been laid out and no new layout is
        // pending. Both paths also skip the overlay while the fragment is not visible.
        if (ViewCompat.isLaidOut(primaryButton) && !primaryButton.isLayoutRequested()) { if (this.isVisible()) {
                overlayView = lottieOverlay.showAt(binding.rootLayout, binding.primaryButton, sizeDp = 130f)
            }
        } else {
            val overlayPosition = object : android.view.View.OnLayoutChangeListener { override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener is removed before acting, so the overlay is added once
                        // rather than on every later layout pass.
                        view.removeOnLayoutChangeListener(this)
                        if (this@AdCacheBase.isVisible()) {
                            overlayView = lottieOverlay.showAt(binding.rootLayout, binding.primaryButton, sizeDp = 130f)
                        }
                    }
                }
            primaryButton.addOnLayoutChangeListener(overlayPosition)
        }
    }

    /**
     * For label "Level " and percent 45 the text is "Level 45%". The colour span runs from
     * label.length to the end, covering just "45%".
     */
    private fun setPercentText(label: CharSequence) { val percentValue = BatteryMonitor.getPercent()
        val text = label.toString() + percentValue + '%'
        val spannable = android.text.SpannableString(text)
        spannable.setSpan(android.text.style.ForegroundColorSpan(Color.parseColor(StringDecryptor.decryptString(ByteArray(0), 49))), label.length, text.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.titleText.setText(spannable)
    }

    private fun setHighlightedText(label: CharSequence) { val prefix = StringDecryptor.decryptString(ByteArray(0), 189)
        val body = label.toString() + StringDecryptor.decryptString(ByteArray(0), 36)
        val spannable = android.text.SpannableString(prefix + body)

        // This fixed range colours the characters at indexes 1 and 2. The combined text must be at
        // least 3 characters long, or setSpan throws.
        spannable.setSpan(android.text.style.ForegroundColorSpan(Color.parseColor(StringDecryptor.decryptString(ByteArray(0), 86))), 1, 3, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Starts where the label begins and ends one character past it. With a prefix of 4 and a
        // label of 5 the range is 4..10, which takes in the first suffix character, so the suffix
        // must not be empty.
        spannable.setSpan(android.text.style.ForegroundColorSpan(Color.parseColor(StringDecryptor.decryptString(ByteArray(0), 235))), prefix.length, prefix.length + label.length + 1, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.titleText.setText(spannable)
    }

    /**
     * Result code 1 goes to the callback before the content is reset and the click event is sent.
     */
    private fun setClickListeners() { binding.primaryButton.setOnClickListener {
            notifyResult(1); onPrimaryAction()

            val params = viewModel.TrackingParams().toMutableMap().apply {
                put(StringDecryptor.decryptString(ByteArray(0), 85), StringDecoder.decode(ByteArray(0), 179))
            }
            EventDispatcher.broadcastEvent(TaConstants.ApiStrings.clickEventName(), params)
        }

        // Result code 2. The handler then runs the empty secondary action and sends its own click
        // event parameters.
        binding.secondaryButton.setOnClickListener {
            notifyResult(2); onSecondaryAction()

            val params = viewModel.TrackingParams().toMutableMap().apply {
                put(StringDecoder.decode(ByteArray(0), 166), StringDecoder.decode(ByteArray(0), 248))
            }
            EventDispatcher.broadcastEvent(TaConstants.ApiStrings.clickEventName(), params)
        }
    }

    /**
     * Always passes true as the second argument together with the button's code.
     */
    private fun notifyResult(result: Int) {
        resultCallback?.accept(this, true, result)
        resultCallback = null
    }

    private fun onPrimaryAction() {
        viewModel.content().reset()
    }

    private fun onSecondaryAction() {}

    override fun onDestroyView() { super.onDestroyView()
        // Uses the same lottieOverlay instance that created the view. overlayView may be null if
        // the overlay was never shown.
        lottieOverlay.removeFromParent(overlayView)
    }
}

/** The card's picture and description views, under the names the page uses. */
private val BatteryPreBinding.imageView get() = iconView
private val BatteryPreBinding.descText get() = subtitleText
