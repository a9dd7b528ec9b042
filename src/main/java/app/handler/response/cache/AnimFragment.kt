/*
 * Shows a full-screen Lottie animation loaded from a URL carried in LaunchParams, and closes the
 * host activity when the animation or its config is missing. onActivityCreated stores the params
 * in an activity-scoped HeaderStore, and every later step reads them from there. Only after the
 * composition loads does the fragment hide the progress view, place the overlay, start the
 * optional redirect timer and wire up the close and tap handlers. Tapping the animation, or the
 * timer firing, opens the configured link and then finishes the activity.
 */
package app.handler.response.cache

import android.animation.Animator
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.callback.Callback2
import app.common.navigation.UriRouter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.launch.params.LaunchParams
import app.media.cache.LottieOverlay
import app.scene.logging.main
import app.ui.databinding2.SceneAnimBinding
import app.ui.tab.HomeTabBinder
import app.base.util.info.AppInfoUtil
import ads.plaque.fragment.HeaderStore
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import app.core.math.IntMath
import app.ui.layout.DensityUtil as ScreenUtils
import app.db.function.Consumer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

class AnimFragment : HomeTabBinder.SceneId.BaseBindingFragment<SceneAnimBinding>() {

    private var pendingCallback: Callback2<Int>? = null
    private var animationJob: Job? = null

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), NewInstanceFactory()).get(HeaderStore::class.java)
    }

    companion object {
        /**
         * The params go into the arguments bundle under the decoded key, but the callback is held
         * only in a field.
         */
        fun newInstance(config: LaunchParams, callback: Callback2<Int>): AnimFragment {
            return AnimFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(StringDecoder.decryptString(byteArrayOf(), 106), config)
                }
                pendingCallback = callback
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SceneAnimBinding {
        return SceneAnimBinding.inflate(inflater, container, false)
    }

    /**
     * Missing params end the activity at once, before any animation work starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val config = arguments?.getParcelable<LaunchParams>(StringDecryptor.decryptString(byteArrayOf(), 234))
        if (config == null) {
            finishScreen()
            return
        }

        // The HeaderStore is scoped to the activity, so every fragment obtaining it from the same
        // activity sees these params.
        mainViewModel.source = config
        setupAnimation()
    }

    /**
     * Cancels the timer and both animations so no callback touches the view binding after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animationJob?.cancel()
        binding.animView.cancelAnimation()
        animatedView?.clearAnimation()
    }

    private val animViewModel by lazy {
        LottieOverlay(StringDecryptor.decryptString(byteArrayOf(), 124), StringDecoder.decryptString(byteArrayOf(), 146), true, this)
    }

    private fun finishScreen() {
        animationJob?.cancel()
        requireActivity().finish()
    }

    private var animatedView: View? = null

    /**
     * The overlay needs final layout bounds. If the view is already laid out it is placed now;
     * otherwise the listener waits for the next layout pass.
     */
    private fun initAnim() {
        animationJob = launchDelayedJob()
        val view = binding.animView
        if (view.isLaidOut && !view.isLayoutRequested) {
            if (isVisible) {
                animatedView = animViewModel.showAt(
                    binding.rootLayout, binding.animView, ScreenUtils.dpToPx(requireActivity(), -10), ScreenUtils.dpToPx(requireActivity(), 150), 130f
                )
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removing the listener first makes it run once, so later relayouts never add
                    // a second overlay.
                    v.removeOnLayoutChangeListener(this)
                    if (isVisible) {
                        animatedView = animViewModel.showAt(
                            binding.rootLayout, binding.animView, ScreenUtils.dpToPx(requireActivity(), -10), ScreenUtils.dpToPx(requireActivity(), 150), 130f
                        )
                    }
                }
            })
        }
    }

    /**
     * Returns null when pageCount is zero or negative, so no redirect happens. Otherwise it waits
     * 5000 ms and then redirects. lifecycleScope cancels the job when the fragment is destroyed.
     */
    private fun launchDelayedJob(): Job? {
        if (mainViewModel.source.pageCount <= 0) {
            return null
        } else {
            return lifecycleScope.launch {
                delay(5000L)
                withContext(Dispatchers.Main) {
                    openLinkAndClose()
                }
            }
        }
    }

    private fun openLinkAndClose() {
        // A null or empty url skips routing, but the activity is still finished.
        val link = mainViewModel.source.url.orEmpty()
        if (link.isNotEmpty()) {
            val router = UriRouter(NoOpUriCallback)
            router.open(link)
        }
        finishScreen()
    }

    /**
     * Discards the Uri passed back from UriRouter.
     */
    object NoOpUriCallback : Consumer<Uri> {
        override fun accept(t: Uri) {}
    }

    private fun initViews() {
        // INVISIBLE keeps the button's layout space while hiding it.
        binding.closeImage.visibility = if (mainViewModel.source.enabled) View.VISIBLE else View.INVISIBLE
        binding.closeImage.setOnClickListener {
            finishScreen()
        }
        binding.appNameText.text = AppInfoUtil.getName(requireActivity())
        binding.animView.setOnClickListener {
            openLinkAndClose()
        }
    }

    @SuppressLint("WrongConstant")
    private fun setupAnimation() {
        // The name field is used as the animation URL; an empty value ends the activity.
        val url = mainViewModel.source.name
        if (url.isEmpty()) {
            finishScreen()
            return
        }

        // md5Hex(url) is the cache key, so the same URL always maps to the same cached entry.
        binding.animView.setAnimationFromUrl(url, md5Hex(url))
        // Views are set up only here, so the close button and tap handlers do nothing until the
        // composition has loaded.
        binding.animView.addLottieOnCompositionLoadedListener {
            main().log(StringDecryptor.decryptString(byteArrayOf(), 149))
            lifecycleScope.launch(Dispatchers.Main) {
                binding.loadProgress.visibility = View.INVISIBLE
                initAnim()
                initViews()
            }
        }
        binding.animView.setFailureListener {
            main().log(StringDecoder.decryptString(byteArrayOf(), 17))
            finishScreen()
        }
        binding.animView.addAnimatorListener(AnimListener())

        binding.animView.repeatMode = -1
        // With repeatCount set to Int.MAX_VALUE, the animation keeps replaying until it is
        // cancelled in onDestroyView.
        binding.animView.repeatCount = Int.MAX_VALUE
        binding.animView.playAnimation()
    }

    class AnimListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            main().log(StringDecoder.decryptString(byteArrayOf(), 191))
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Hashes the UTF-8 bytes of value with the digest named by the decoded string and returns
     * uppercase hex, two characters per byte. It returns an empty string if that algorithm is
     * unavailable.
     */
    private fun md5Hex(value: String): String {
        return try {
            val md = MessageDigest.getInstance(StringDecoder.decryptString(byteArrayOf(), 250))
            val bytes = md.digest(value.toByteArray())
            val sb = StringBuilder()
            for (b in bytes) {
                // Masking with 0xFF turns the signed byte into 0..255. For example, byte -1
                // becomes 255, which is "ff".
                var hex = Integer.toHexString(IntMath.bitAnd(b.toInt(), 0xFF))
                // A single digit is zero-padded, so byte 10 becomes "0a" rather than "a", which
                // keeps the hex string at a fixed width.
                if (hex.length == 1) {
                    hex = "0$hex"
                }
                sb.append(hex)
            }
            sb.toString().uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
