/*
 * Shows a timed result popup inside an activity. When the view is set up, it stores a map in the
 * cache under the configured ad key, starts a timer that reports dismissal after the configured
 * delay, plays a Lottie animation, and fills the title and description from the result held by the
 * shared view model. The dismiss listener is supplied only through newInstance and is dropped
 * after its first call.
 */
package popup.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.BiConsumer
import app.media.cache.CacheManager
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.ui.databinding2.SceneResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupScenesResultFragment : BaseBindingFragment<SceneResultBinding>() {
    /**
     * Scoped to the activity, so this fragment shares one view model instance with the rest of
     * that activity; requireActivity throws if the fragment is first used before being attached.
     */
    private val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }

    private var onDismissListener: BiConsumer<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SceneResultBinding {
        return SceneResultBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        initData()
        bindResultTexts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initData() {
        CacheManager.instance.store(
            viewModel.config().adKey(),
            mapOf(StringDecryptor.decode(byteArrayOf(), 172) to StringDecoder.decode(byteArrayOf(), 201))
        )

        // Dismiss automatically once the configured delay has passed
        viewScope().launch {
            // Seconds are scaled to milliseconds, so a delay of 3 waits 3000 ms before dismissing.
            delay(viewModel.config().delaySeconds() * 1000L)
            notifyDismissed()
        }
        setupLottieAnimation()
    }

    private fun setupLottieAnimation() {
        binding.animationView.run {
            setImageAssetsFolder(StringDecryptor.decode(byteArrayOf(), 131))
            setAnimation(StringDecoder.decode(byteArrayOf(), 91))
            playAnimation()
        }
    }

    private fun bindResultTexts() {
        binding.run {
            val item = viewModel.result().item()
            descView.text = item.tooltip
            titleView.text = item.note
        }
    }

    private fun notifyDismissed(){
        // Reports this fragment with true; clearing the reference afterwards means any later call
        // does nothing.
        onDismissListener?.accept(this, true)
        onDismissListener = null
    }

    companion object{
        /**
         * Sets the listener before the fragment is attached, so it is already in place when the
         * delay timer starts.
         */
        fun newInstance(onDismissListener: BiConsumer<Fragment, Boolean>):PopupScenesResultFragment{
            return PopupScenesResultFragment().apply {
                this.onDismissListener = onDismissListener
            }
        }
    }
}
