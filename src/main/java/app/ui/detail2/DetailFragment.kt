/*
 * Shows a popup that fills its title, subtitle, button text and an optional icon and label from
 * the scene held by an activity-scoped view model, then reports one Boolean result to a callback
 * given at creation. onViewCreated binds the details before the click listener, and a scene of the
 * wrong type reports false at once. The overlay is attached at the button once the button has a
 * layout, and removed when the view is destroyed. A click broadcasts an event with the model's
 * parameters plus one added entry, then reports true.
 */
package app.ui.detail2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.strings.ApiStrings
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import api.EventDispatcher
import app.ui.databinding2.DetailBinding
import app.media.cache.LottieOverlay
import app.ad.delay.PopupScenesViewModel
import app.popup.manager.model.AppInstallPopupScenes
import app.db.function.BiConsumer
import androidx.fragment.app.Fragment

class DetailFragment : BaseBindingFragment<DetailBinding>() {
    /**
     * Scoped to the activity, so the scene and event parameters are whatever the host activity put
     * on the shared instance.
     */
    private val detailModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    private val viewModel by lazy {
        LottieOverlay(
            StringDecryptor.decode(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 180),
            true,
            this
        )
    }
    /**
     * Set only by newInstance and cleared after the first use, so the result is delivered at most
     * once.
     */
    private var resultCallback: BiConsumer<Fragment, Boolean>? = null
    /**
     * Keeps the view returned by showAt so onDestroyView can remove it; stays null if the overlay
     * was never shown.
     */
    private var observedView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding {
        return DetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        bindDetails()
        bindClickListener()
    }

    fun bindClickListener() {
        binding.button.setOnClickListener {
            // Works on a copy, so the added entry does not change the shared parameter map.
            val eventParams = detailModel.eventParams.toMutableMap().apply {
                put(StringDecoder.decode(byteArrayOf(), 173), StringDecryptor.decode(byteArrayOf(), 5))
            }
            EventDispatcher.broadcastEvent(ApiStrings.appInstallClickEvent(), eventParams)
            dismissWithResult(true)
        }
    }

    fun bindDetails() {
        // Any other scene type reports false and leaves the views unfilled, with no overlay.
        val scene = detailModel.scene as? AppInstallPopupScenes ?: run {
            dismissWithResult(false)
            return
        }
        binding.title.setText(scene.choice.label)
        binding.subtitle.setText(scene.choice.summary)
        binding.button.setText(scene.choice.hint)
        val apkInfo = scene.getApkInfo()
        if (apkInfo != null) {
            binding.icon.setImageDrawable(apkInfo.icon)
            binding.label.setText(apkInfo.path)
        }
        val btn  = binding.button
        // If the button has no layout yet or one is pending, showAt waits for the next layout
        // pass; the listener removes itself so it runs once.
        if (!ViewCompat.isLaidOut(btn) || btn.isLayoutRequested) {
            btn.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // The fragment may no longer be visible by the time the layout pass arrives.
                    if (isVisible) {
                        observedView = viewModel.showAt(
                            binding.container,
                            binding.button,
                            sizeDp = 50f + 80f
                        )
                    }
                }
            })
        } else if (isVisible) {
            observedView = viewModel.showAt(
                binding.container,
                binding.button,
                sizeDp = 50f + 80f
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // observedView may be null here if showAt never ran.
        viewModel.removeFromParent(observedView)
    }

    fun dismissWithResult(result: Boolean) {
        resultCallback?.accept(this, result)
        resultCallback = null
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 164)
        }

        /**
         * The only place that sets the callback; a fragment made with the plain constructor
         * reports no result.
         */
        fun newInstance(result: BiConsumer<Fragment, Boolean>): DetailFragment {
            return DetailFragment().apply {
                resultCallback = result
            }
        }
    }
}
