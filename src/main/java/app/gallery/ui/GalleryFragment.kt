/*
 * Shows a two-column staggered grid of wallpaper items for one category and opens a detail screen
 * when an item is tapped. initView reads the category id from the arguments, then observeData
 * links two view models. Each list emitted by the activity-scoped WallpaperViewModel goes, with
 * the category id, to the fragment's GridViewModel, and its gridItems feed the adapter. Taps check
 * that the fragment is attached and the device is online, then log and report the tap before
 * navigating. Glide loading pauses while the grid scrolls.
 */
package app.gallery.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.ArrayList
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.background.picker.adapter.BigImageDelegate
import app.background.picker.adapter.ImageSize
import app.background.picker.adapter.WallpaperAdapter2
import app.camera.dispatch.log.ConfigHolder
import app.camera.dispatch.model.BookSummary
import app.crypto.strings.StringTable
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.guide.overlay.SpacingItemDecoration
import app.wallpaper.core.shared.event.dispatch.EventDispatcher
import api.EventDispatcher as EventReporter
import app.wallpaper.databinding.WallpaperTabBinding
import app.wallpaper.viewmodel.GridViewModel
import app.wallpaper.viewmodel.WallpaperViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.lib.android.net.status.NetworkUtils
import app.core.util.AppContext
import app.common.lib.android.ui.list.ItemAdapter
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.launcher.ARouter

class GalleryFragment : BaseFragment<WallpaperTabBinding>() {


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = WallpaperTabBinding.inflate(inflater, container, false)

    companion object {
        init {
            // Runs once, when the class is first initialized.
            StringTable.load(byteArrayOf(), 166)
        }

        // initView reads the category id back under its own fixed key and throws if it is missing,
        // so callers must pass that key here.
        fun newInstance(key: String, value: String): GalleryFragment {
            return GalleryFragment().apply {
                arguments = Bundle().apply {
                    putString(key, value)
                }
            }
        }
    }

    private val adapter = ItemAdapter()

    /**
     * Scoped to this fragment; lazy, so it is created on first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(
            GridViewModel::class.java
        )
    }

    /**
     * Scoped to the host activity, so other fragments in that activity share the same instance;
     * requireActivity means first use must come after the fragment is attached.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            WallpaperViewModel::class.java
        )
    }

    /**
     * Gives the base class the fragment-scoped grid model.
     */
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }


    fun observeData(categoryId: String?) {

        ConfigHolder.loadConfig().log(StringDecryptor.decode(byteArrayOf(), 190) + categoryId)

        // Every new wallpaper list is passed on with the category id, so the grid updates whenever
        // the shared list changes.
        activityViewModel.wallpapers.observe(this) { response ->
            viewModel.loadGridList(response, categoryId)
        }


        // Each gridItems emission replaces the adapter's contents.
        viewModel.gridItems.observe(this) { response ->
            adapter.updateItems(response)
        }


    }

    override fun initView() {
        val mCategoryId = arguments?.getString(
            StringDecryptor.decode(byteArrayOf(), 197)
        )!!
        observeData(mCategoryId)

        val delegate = WallpaperAdapter2(object : WallpaperAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, imageUrl: String) {
                // Stops here if the fragment is detached, since requireContext would throw.
                if (!isAdded) return
                if (isAdded && !NetworkUtils.isOnline(requireContext())) {
                    Toast.makeText(
                        AppContext.application, StringDecoder.decode(byteArrayOf(), 114), Toast.LENGTH_SHORT
                    ).show()

                    return
                }

                ConfigHolder.loadConfig().log(StringDecryptor.decode(byteArrayOf(), 218) + imageUrl)

                EventDispatcher.dispatchClick()

                EventReporter.broadcastEvent(
                    StringDecoder.decode(byteArrayOf(), 237),
                    mapOf(StringDecryptor.decode(byteArrayOf(), 33) to if (imageUrl.isNullOrEmpty()) "" else imageUrl))



                // Sends the tapped position along with the whole current grid list, so the target
                // screen gets the full list and the starting index.
                ARouter.getInstance()
                    .build(StringDecryptor.decode(byteArrayOf(), 66))
                    .withInt(StringDecoder.decode(byteArrayOf(), 122), position)
                    .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 156),
                        viewModel.gridItems.value as ArrayList<Parcelable>
                    ).navigation()


            }

        })
        // The adapter chooses a delegate by item class: BookSummary items get the click handler,
        // and ImageSize items get BigImageDelegate.
        adapter.register(BookSummary::class, delegate)
        adapter.register(ImageSize::class, BigImageDelegate(this, StringDecoder.decode(byteArrayOf(), 188)))

        binding.recyclerView.apply {
            this.adapter = this@GalleryFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no animator, list replacements redraw without change animations.
            itemAnimator = null
            // Adds the spacing only if none is present, so repeat calls do not stack it.
            if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(10))
        }



        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Image requests pause while the list is dragged or settling and resume once it is
                // idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@GalleryFragment).resumeRequests()

                    ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 169))
                } else {
                    Glide.with(this@GalleryFragment).pauseRequests()

                    ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 35))
                }
            }

        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
