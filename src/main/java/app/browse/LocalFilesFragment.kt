/*
 * Shows a list of items from PhotoModelCache and opens a routed screen with the tapped item's
 * text. When the view is created, it asks the view model to refresh from a storage folder path and
 * attaches a PhotoAdapter. A LiveData observer then pushes each new list into the adapter. Clicks
 * read back from the same LiveData value by position, so the adapter's order must match the model
 * list's order.
 */
package app.browse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.ad.binding.AppTracker
import com.app.camera.ui.R
import app.media.adapter.PhotoAdapter
import app.media.adapter.TextKey
import app.ui.camera.binding.GalleryBinding as ModelPictureBinding
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.common.log.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.io.File

class LocalFilesFragment : BaseBindingFragment<ModelPictureBinding>() {
    /**
     * Created on first access with this fragment as owner, so the same instance outlives
     * configuration changes while the fragment lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PhotoModelCache::class.java]
    }
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ModelPictureBinding {
        return ModelPictureBinding.inflate(inflater, group, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The refresh is requested before observing; any value already set by the time observe
        // runs is still delivered to the new observer.
        viewModel.refreshModels(storageDir.path)
        val recyclerView = binding.pictureList
        // 初始化 RecyclerView
        val photoAdapter = PhotoAdapter()
        recyclerView.adapter = photoAdapter
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment instance stays alive.
        viewModel.models.observe(viewLifecycleOwner, LocalFilesObserver<List<TextKey>>(photoAdapter))
        photoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
                Logger.log(StringDecryptor.decryptString(byteArrayOf(), 110) + index)
                // The adapter position indexes the LiveData list directly; a null text becomes an
                // empty string, so navigation still happens with an empty argument.
                val data = viewModel.models.value!![index].text ?: ""
                AppTracker.setMaxSize(0, -1)
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 11))
                    .withString(StringDecoder.decode(byteArrayOf(), 233), data)
                    .navigation()
            }
        })
    }

    // App folder in the first external media dir, or the internal files dir if that is unavailable
    private val storageDir: File
        get() {
            val context = context
            val mediaDir = context?.externalMediaDirs?.firstOrNull()
            var dir: File? = null
            if (mediaDir != null) {
                dir = File(mediaDir, resources.getString(R.string.app_name))
                dir.mkdir()
            }
            // Falls back to filesDir when there is no external media dir, or when mkdir failed and
            // the folder is absent; an existing folder is kept even though mkdir returns false for
            // it.
            if (dir == null || !dir.exists()) dir = context?.filesDir!!
            return dir
        }

    /**
     * Each emission replaces the adapter's whole list through setList rather than merging.
     */
    private class LocalFilesObserver<T>(private val adapter: PhotoAdapter) : Observer<List<TextKey>> {
        override fun onChanged(it: List<TextKey>) {
            adapter.setList(it)
        }
    }
}
