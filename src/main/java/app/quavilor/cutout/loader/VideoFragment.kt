/*
 * Loads a child fragment through a view model shared with the host activity and embeds it in this
 * fragment's container. It shows a loading view while it waits, and shows an empty view with a
 * message if no fragment comes back. The request starts from observeViewModel. loadVideo is the
 * only place that hides the loading view again. initView sets the title and wires the image so
 * that a click records an event and opens a TimeSliderDialog.
 */
package app.quavilor.cutout.loader

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.ui.base.vm.BaseVmFragment
import app.config4.setDebouncedClickAction
import app.navigation.AppLogger
import app.navigation.FragmentNavigator
import app.db.function.Resource
import app.quavilor.feature.video.R
import app.ui.quavilor.databinding.binding.VideoScaleBinding as VideoFragmentBinding
import app.hotspot.ui.TimeSliderDialog
import api.EventDispatcher
import app.remote.config.EventConfig
import app.ads.config.AdConfig

@Route(path = "/quavilor/fragment/video")
class VideoFragment : BaseVmFragment<VideoFragmentBinding, CutoutDataLoader>() {

    /**
     * Returns null when there is no session or the session has no msgConfig.
     */
    fun getCurrentVideo(): AdConfig? {
        return EventConfig.session?.msgConfig
    }

    /**
     * The id is decrypted again on every call, so requestVideo decrypts it twice: once for the log
     * line and once for the load request.
     */
    fun getVideoId() = StringDecryptor.decrypt(byteArrayOf(), 240)

    override fun getLayoutId() = R.layout.quavilor_fragment_video_scale

    override fun createViewModel(): CutoutDataLoader {
        // The view model is scoped to requireActivity(), so it outlives this fragment and is the
        // same instance other fragments in that activity get. Calling this before the fragment is
        // attached throws.
        return ViewModelProvider(requireActivity()).get(CutoutDataLoader::class.java)
    }

    override fun initData() {

    }

    override fun initView() {
        binding.titleView.text = StringDecoder.decryptString(byteArrayOf(), 159)
        binding.image.setDebouncedClickAction {
            EventDispatcher.markEvent(StringDecoder.decryptString(byteArrayOf(), 10))
            TimeSliderDialog.newInstance().show(childFragmentManager, StringDecryptor.decrypt(byteArrayOf(), 217))
        }
        // The image is visible only when a config exists and isSdkTypeOther() returns false. A
        // null config or a true result hides it.
        binding.image.visibility = if (getCurrentVideo()?.isSdkTypeOther() == false) View.VISIBLE else View.GONE
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The request runs each time the base class invokes observeViewModel, after its own setup.
        requestVideo()
    }

    private fun requestVideo() {
        AppLogger.logError(StringDecryptor.decrypt(byteArrayOf(), 152), StringDecryptor.decrypt(byteArrayOf(), 16) + getVideoId())
        showLoading()
        // The callback gets a Resource<Fragment>, and the loading view stays visible until
        // loadVideo handles it.
        viewModel.loadCutout(requireActivity(), getVideoId()) {
            AppLogger.logError(StringDecoder.decryptString(byteArrayOf(), 22), StringDecoder.decryptString(byteArrayOf(), 240) + it)
            loadVideo(it)
        }
    }

    private fun loadVideo(result: Resource<Fragment>) {
        // Both branches hide the loading view. Non-null data is placed into the container through
        // childFragmentManager. Null data shows the empty view with result.message, or empty text
        // if the message is null.
        result.data?.let {
            hideLoading()
            FragmentNavigator.instance.showFragment(childFragmentManager, it, binding.container.id)
        } ?: run {
            hideLoading()
            binding.emptyView.visibility = View.VISIBLE
            binding.messageView.text = result.message ?: ""
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    companion object {
        init {
            // Result intentionally discarded
            StringDecryptor.decrypt(byteArrayOf(), 129)
        }
    }
}
