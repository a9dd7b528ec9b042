/*
 * Shows a summary for an ApkUselessPopupScenes read from the activity-scoped PopupScenesViewModel:
 * title, description, button text, up to four app items in a four-column grid, and an overlay
 * anchored on the action button. onViewCreated fills the views in bindSummary before setupViews
 * wires the grid and the click. The outcome goes to resultCallback at most once, as false when the
 * scene has another type and true when the button is tapped. The rootView field keeps the overlay
 * view that showAt returns, so onDestroyView can detach it.
 */
package app.summary.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.strings.TaConstants
import app.base.common.ui.fragment.binding.BaseBindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.databinding2.PreApkScenesBinding
import app.media.cache.LottieOverlay
import app.db.dao.AppInfo
import app.popup.manager.model.ApkUselessPopupScenes
import app.ad.delay.PopupScenesViewModel
import app.scenes.ui.adapter.ScenePreApkAdapter
import api.EventDispatcher
import app.crypto.strings.StringDecryptor
import app.db.function.BiConsumer

class SummaryFragment : BaseBindingFragment<PreApkScenesBinding>() {

    companion object {

        init {
            StringDecryptor.decrypt(byteArrayOf(), 196)
        }

        /**
         * The callback is kept only in a field, so notifyResult does nothing until it is set here.
         */
        fun newInstance(callback: BiConsumer<Fragment, Boolean>): SummaryFragment {
            return SummaryFragment().apply {
                resultCallback = callback
            }
        }
    }

    private var resultCallback: BiConsumer<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so it returns the same instance that other fragments of that
     * activity get.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    private val adapter by lazy {
        MultiTypeAdapter().apply { register(AppInfo::class, ScenePreApkAdapter()) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = PreApkScenesBinding.inflate(inflater, container, false)

    override fun onViewCreated() {
        super.onViewCreated()
        bindSummary()
        setupViews()
    }

    /**
     * Any scene other than ApkUselessPopupScenes reports false at once and leaves the views
     * unfilled.
     */
    fun bindSummary() {
        val scene = viewModel.scene
        if (scene !is ApkUselessPopupScenes) {
            notifyResult(false)
            return
        }
        binding.descText.text = scene.choice.summary
        binding.titleText.text = scene.choice.label
        binding.actionButton.text = scene.choice.hint
        // This local is the action button, not the rootView field that receives the overlay.
        val rootView = binding.actionButton
        // The overlay is anchored to the action button, so it needs a finished layout first
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            // The overlay is skipped while the fragment is not visible, and the field then stays
            // as it was.
            if (isVisible) this@SummaryFragment.rootView = sharedViewModel.showAt(binding.rootLayout, binding.actionButton, sizeDp = 130f)
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself on its first callback, so one call of this
                    // method shows the overlay at most once.
                    rootView.removeOnLayoutChangeListener(this)
                    if (isVisible) this@SummaryFragment.rootView = sharedViewModel.showAt(binding.rootLayout, binding.actionButton, sizeDp = 130f)
                }
            })
        }
        // A null taskList leaves the list without an adapter or items.
        scene.taskList?.let {
            showItems(it)
        }
    }

    fun showItems(items: List<AppInfo>) {
        // The adapter is attached only on the first call and reused afterwards.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // At most four items are shown
        adapter.items = if (items.size >= 4) items.subList(0, 4) else items
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the overlay view held in rootView, which is still null if showAt never ran.
        sharedViewModel.removeFromParent(rootView)
    }

    /**
     * The callback is cleared after use, so only the first result is delivered.
     */
    fun notifyResult(isTurn: Boolean) {
        resultCallback?.accept(this, isTurn)
        resultCallback = null
    }

    /**
     * The overlay is built on first use and takes this fragment as its last argument.
     */
    private val sharedViewModel by lazy {
        LottieOverlay(StringDecryptor.decrypt(byteArrayOf(), 174), StringDecryptor.decrypt(byteArrayOf(), 186), true, this)
    }

    private var rootView: View? = null

    fun setupViews() {
        // Four columns match the four-item cap, so the shown items fill a single row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.actionButton.setOnClickListener {
            EventDispatcher.broadcastEvent(
                TaConstants.ApiStrings.getClickEventName(), viewModel.eventParams.toMutableMap().apply {
                    put(StringDecryptor.decrypt(byteArrayOf(), 52), StringDecryptor.decrypt(byteArrayOf(), 151))
                })
            notifyResult(true)
        }
    }
}
