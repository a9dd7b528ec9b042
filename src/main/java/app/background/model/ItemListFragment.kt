/*
 * Shows the images for one tab in a two-column staggered grid. On creation it reads the tab key
 * from its arguments. It then feeds the activity-wide image list into this fragment's ViewModel
 * for grouping and pushes each grouping result into the adapter. Glide loads pause while the list
 * scrolls and resume when it stops. Tapping an item broadcasts events and navigates with the
 * tapped position and the full current group list.
 */
package app.background.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ad.binding.dialog.ChangeBgMainViewModel
import app.ad.binding.dialog.ThumbnailGroupBuilder
import api.EventDispatcher.broadcastEvent
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.camera.dispatch.log.ConfigHolder
import app.camera.dispatch.model.RecordInfo
import app.changebg.databinding.RecyclerTabBinding
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.events.dispatch.EventDispatcher
import app.guide.overlay.SpacingItemDecoration
import app.ui.adapter.ImageListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemListFragment : BaseFragment<RecyclerTabBinding>() {
    
    /**
     * Assigned in onCreate2 only after loadItems has registered the observers that use it;
     * LiveData delivers values to those observers only once the lifecycle is at least started.
     */
    private lateinit var adapter: ImageListAdapter
    private var viewCache: HashMap<Int, View>? = null
    private var itemId: String? = ""
    /**
     * Starts empty and is the list the adapter is built with; later contents arrive through
     * setNewData.
     */
    private var items: MutableList<RecordInfo> = ArrayList()

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }
    
    // 本 Fragment 的 ViewModel
    private val viewModel by lazy {
        // Scoped to this fragment, so each tab keeps its own grouping state; NewInstanceFactory
        // requires a no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ThumbnailGroupBuilder::class.java)
    }
    
    // 共享的 Activity ViewModel
    private val activityViewModel by lazy {
        // Scoped to the activity, so every tab fragment observes the same image list.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerTabBinding {
        return RecyclerTabBinding.inflate(inflater, container, false)
    }

    override fun onCreate2(savedInstanceState: Bundle?) {
        super.onCreate2(savedInstanceState)
        
        // 从 arguments 获取 itemId
        itemId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 148))
        
        // 加载该 tab 对应的图片
        loadItems(itemId!!)
        
        // 初始化适配器
        adapter = ImageListAdapter(items)
        binding.recyclerView.adapter = adapter
        // Two columns that grow vertically, with item heights allowed to differ.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.itemAnimator = null
        // The count check stops a second spacing decoration from being stacked if this setup runs
        // again on the same RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(10))
        }
        // 滚动时暂停图片加载，停止滚动后恢复
        binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle, such as dragging or settling, takes the pause branch.
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@ItemListFragment).resumeRequests()
                    ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 251))
                } else {
                    Glide.with(this@ItemListFragment).pauseRequests()
                    ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 72))
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                EventDispatcher.dispatchSignal47()
                // 发送事件，传入当前的itemId作为参数
                broadcastEvent(
                    StringDecoder.decode(byteArrayOf(), 224), 
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 166) to itemId!!
                    )
                )
                // The route receives the tapped position and the whole current group list, so the
                // target screen can index the item within that list.
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 82))
                    .withInt(StringDecoder.decode(byteArrayOf(), 21), position)
                        .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 205), viewModel.getGroups.value as ArrayList<RecordInfo>)
                    .navigation()
            }

        })
    }

    private fun loadItems(itemId: String) {
        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 167) + itemId)
        
        // 监听全局图片列表的变化（用于显示该 tab 的图片）
        activityViewModel.getImagesLiveData().observe(this) { imageListResponse ->
            viewModel.loadGroup(imageListResponse, itemId)
        }

        viewModel.getGroups.observe(this){it->
            adapter.setNewData(it.toMutableList())
        }

    }
    
    /**
     * Left empty, so no extra empty-state handling happens here.
     */
    override fun onEmpty() {
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views together with the view hierarchy.
        clearCache()
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialized; the return value is
            // discarded.
            StringDecryptor.decryptString(byteArrayOf(), 97)
        }

        /**
         * The args parameter is used as the bundle key, so onCreate2 finds the value only if the
         * caller passes the same key that onCreate2 reads back.
         */
        fun newInstance(args: (String), value: String): ItemListFragment {
            val fragment = ItemListFragment()
            val bundle = Bundle()
            bundle.putString(args, value)
            fragment.arguments = bundle
            return fragment
        }
    }
}
