/*
 * Lists images from PhotoViewModel and, on tap, either shows a short toast or routes to another
 * screen carrying the item's text. It starts loadImages as the view is created and binds a
 * PhotoAdapter to the picture list. It observes the images LiveData so each emitted list replaces
 * the adapter data. The click handler indexes into the current LiveData value by position, relying
 * on the adapter holding that same list.
 */
package app.browse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.ad.binding.AppTracker
import app.events.dispatch.AppAnalytics
import app.media.adapter.PhotoAdapter
import app.media.adapter.TextKey
import app.ui.camera.binding.ProjectListBinding
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.core.util.AppContext
import app.common.log.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class ProjectListFragment : BaseBindingFragment<ProjectListBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this)[PhotoViewModel::class.java]
    }
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ProjectListBinding {
        return ProjectListBinding.inflate(inflater, group, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Loading starts before observing; whatever value is set by the time observe runs is
        // delivered right away.
        viewModel.loadImages()
        // 初始化 RecyclerView
        val photoAdapter = PhotoAdapter()
        binding.pictureList.adapter = photoAdapter
        viewModel.images.observe(viewLifecycleOwner, ProjectListObserver<List<TextKey>>(photoAdapter))
        photoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 95) + index)
                // Tracking and the size call run on every tap, before the text is checked, so they
                // happen whether or not navigation follows.
                AppAnalytics.track()
                val data = viewModel.images.value!![index].text
                AppTracker.setMaxSize(0, -1)
                // Null and empty text take the same path: a short toast using the application
                // context, and no navigation.
                if (data.isNullOrEmpty()) {
                    Toast.makeText(
                        AppContext.getContext(),
                        StringDecoder.decode(byteArrayOf(), 56),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 124))
                        .withString(StringDecryptor.decryptString(byteArrayOf(), 226), data)
                        .navigation()
                }
            }
        })

    }

    /**
     * Each emission replaces the adapter's list in full.
     */
    private class ProjectListObserver<T>(private val adapter: PhotoAdapter) : Observer<List<TextKey>> {
        override fun onChanged(it: List<TextKey>) {
            adapter.setList(it)
        }
    }
}
