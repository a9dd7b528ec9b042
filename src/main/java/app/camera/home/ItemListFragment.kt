/*
 * Shows one category of wallpaper thumbnails in a two-column staggered grid and opens a detail
 * screen when one is tapped. initView reads the category name and id from the arguments that
 * newInstance builds. loadCategory then connects an activity-scoped image list to a
 * fragment-scoped view model, which builds this category's groups and feeds them to the adapter. A
 * tap checks attachment and network, broadcasts an event with the item name, and routes on with
 * the category id, the position and the current groups.
 */
package app.camera.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.background.picker.adapter.WallpaperAdapter
import app.camera.dispatch.log.ConfigHolder
import app.guide.overlay.SpacingItemDecoration
import app.camera.core.feature.home.tab.HomeTabBinder
import app.camera.dispatch.model.RecordInfo
import app.net.model.ImageListResponse
import app.ad.binding.dialog.ChangeBgMainViewModel
import app.ad.binding.dialog.ThumbnailGroupBuilder
import app.ui.binding2.FragmentTabBinding
import app.core.util.AppContext
import com.drakeet.multitype.MultiTypeAdapter
import app.common.lib.android.net.status.NetworkUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import api.EventDispatcher

class ItemListFragment : BaseFragment<FragmentTabBinding>() {

    private val adapter = MultiTypeAdapter()

    /**
     * Scoped to this fragment, so each category tab gets its own instance that turns the shared
     * response into its own groups.
     */
    private val itemViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ThumbnailGroupBuilder::class.java)
    }

    /**
     * Scoped to the host activity, so every fragment of that activity receives the same image
     * list.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    override fun getStateHolder(): BaseViewModel
        = itemViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabBinding {
        return FragmentTabBinding.inflate(
            inflater, container, false
        )
    }
    
    companion object {
        init {
            // Decoded at class load; the values are not used.
            StringDecoder.decode(byteArrayOf(), 252)
            StringDecryptor.decrypt(byteArrayOf(), 61)
        }

        /**
         * The caller chooses the key strings, but initView reads the arguments back with its own
         * fixed keys. They must match, or category is null and initView throws.
         */
        fun newInstance(categoryKey: String, category: String, categoryIdKey: String, categoryId: Int): ItemListFragment {
            return ItemListFragment().apply {
                arguments = Bundle().apply {
                    putString(categoryKey, category)
                    putInt(categoryIdKey, categoryId)
                }
            }
        }
    }

    private fun loadCategory(category: String) {
        ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 115) + category)
        // Every image list the activity publishes is regrouped for this category, and the
        // resulting groups come back through getGroups below.
        sharedViewModel.getImagesLiveData().observe(this, Observer<ImageListResponse> { response ->
            itemViewModel.loadGroup(response, category)
        })

        itemViewModel.getGroups.observe(this, Observer<List<RecordInfo>> { groups ->
            adapter.items = groups
        })
    }

    override fun initView() {
        val category = arguments?.getString(StringDecoder.decode(byteArrayOf(), 23))
        // Bundle.getInt yields 0 when the key is absent. The value is null only when there are no
        // arguments, and then the click handler's non-null assertion throws.
        val categoryId = arguments?.getInt(StringDecryptor.decrypt(byteArrayOf(), 92))

        loadCategory(category!!)

        val wallpaperAdapter = WallpaperAdapter(object : WallpaperAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, name: String) {
                ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 70) + position)
                ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 86) + name)
                // requireContext below throws when the fragment is detached, so clicks that arrive
                // after detaching are dropped here.
                if (!isAdded) {
                    return
                }
                if (isAdded && !NetworkUtils.isNetworkAvailable(requireContext())) {
                    Toast.makeText(AppContext.get(), StringDecryptor.decrypt(byteArrayOf(), 249), Toast.LENGTH_SHORT).show()
                    return
                }
                HomeTabBinder.initialize()
                EventDispatcher.broadcastEvent(
                    StringDecryptor.decrypt(byteArrayOf(), 84),
                    mapOf(StringDecoder.decode(byteArrayOf(), 34) to if (name.isNullOrEmpty()) "" else name)
                )
                // The whole current group list is passed along with the tapped position, so the
                // next screen can index into the same list.
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(byteArrayOf(), 140))
                    .withInt(StringDecoder.decode(byteArrayOf(), 160), categoryId!!)
                    .withInt(StringDecryptor.decrypt(byteArrayOf(), 253), position)
                    .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 56),
                        itemViewModel.getGroups.value as ArrayList<RecordInfo>
                    ).navigation()
            }
        })

        adapter.register(RecordInfo::class, wallpaperAdapter)

        binding.recyclerView.apply {
            adapter = this@ItemListFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Turns off change animations when the whole item list is replaced.
            itemAnimator = null
            // Keeps a second spacing decoration from stacking up if initView runs again on the
            // same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(10))
            }
        }
    }

    /**
     * Jumps to the first item without smooth scrolling, and needs the view binding to exist.
     */
    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
