/*
 * Shows a horizontal strip of background thumbnails for one category and publishes the user's
 * pick. initView reads the category from the fragment arguments, starts observing the
 * activity-scoped image collection, and binds an adapter backed by the thumbnails list. Each new
 * collection goes to the fragment-scoped ThumbnailGroupBuilder and is also filtered into that same
 * list, which the adapter then redraws. Clicking a new position records it in both the fragment
 * and the adapter and writes that item's url to backgroundPath on the activity-scoped
 * ChangeBgEditViewModel.
 */
package app.background.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.binding.dialog.ChangeBgMainViewModel
import app.ad.binding.dialog.ThumbnailGroupBuilder
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.camera.dispatch.log.ConfigHolder
import app.changebg.databinding.ChangeBgThumbnailFragmentBinding
import app.changebg.viewmodel.ChangeBgEditViewModel
import app.crypto.strings.StringDecryptor
import app.folder.ui.ThumbnailAdapter
import app.net.model.ImageListResponse as ImageCollection
import app.net.model.ImageInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

@Route(path = "/change/background/thumbnail")
class BackgroundThumbnailFragment :
    BaseFragment<ChangeBgThumbnailFragmentBinding>() {

    /**
     * Hands BaseFragment the fragment-scoped builder as this screen's state holder.
     */
    override fun getStateHolder(): BaseViewModel? {
        return thumbnailViewModel
    }

    /**
     * Scoped to the activity, so this fragment observes the same image collection as its host.
     */
    private val sharedViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Activity-scoped, so a url set on backgroundPath reaches other observers of this view model
     * in the same activity.
     */
    private val viewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgEditViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so each thumbnail fragment instance gets its own builder.
     */
    private val thumbnailViewModel: ThumbnailGroupBuilder by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ThumbnailGroupBuilder::class.java)
    }
    /**
     * -1 means nothing is picked yet, so the first click on any position, including 0, passes the
     * change check.
     */
    var selectedPosition = -1

    /**
     * The adapter is built on this exact list instance, so it is changed in place rather than
     * reassigned.
     */
    var thumbnails: MutableList<ImageInfo> = mutableListOf()
    lateinit var adapter: ThumbnailAdapter


    override fun initView() {
        // The same argument value serves as the visible title and as the id compared with each
        // image's type.
        val title = arguments?.getString(StringDecryptor.decrypt(byteArrayOf(), 114))
        binding.tvTitle.text = title

        observeThumbnail(title!!)



        adapter = ThumbnailAdapter(thumbnails)
        binding.rvThumbnails.adapter = adapter

        binding.rvThumbnails.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 44) + position)
                // Only react when a different thumbnail is picked
                if (selectedPosition != position) {
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    // Remembered so repeated taps on the same item skip the redraw and the
                    // backgroundPath update.
                    selectedPosition = position
                    adapter.notifyDataSetChanged()

                    viewModel.backgroundPath.setValue(thumbnails.get(position).url)
                }
            }

        })

    }

    // Loads the thumbnail group for the given id whenever the shared images change
    private fun observeThumbnail(id: String) {
        ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 185) + id)
        // Bound to this fragment's lifecycle, so updates arrive only while it is active.
        sharedViewModel.getImagesLiveData().observe(this, object : Observer<ImageCollection> {
            override fun onChanged(images: ImageCollection) {
                thumbnailViewModel.loadGroup(images, id)
                // The strip shows this category's pictures (the adapter shares this list).
                thumbnails.clear()
                // Example: matching items with imgSort "3" and "1" end up ordered 1 then 3, and an
                // item whose imgSort is null sorts before both.
                thumbnails.addAll(images.imgArr.orEmpty().filter { it.type == id }.sortedBy { it.imgSort?.toInt() })
                adapter.notifyDataSetChanged()

            }

        })

    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChangeBgThumbnailFragmentBinding {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        return ChangeBgThumbnailFragmentBinding.inflate(inflater, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
