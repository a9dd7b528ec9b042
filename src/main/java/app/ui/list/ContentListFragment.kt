/*
 * Shows a list of items from a view model shared across the activity, redrawing the whole list
 * when itemList emits and a single row when changedPosition emits. initView stores an entry in
 * CacheManager under the view model's key, sets the header title and requests the result, then
 * attaches the observers. The title gets a longer text whenever titleEvent carries true. The
 * callback passed to newInstance is invoked through notifyResult, which the view model's
 * requestResult callback calls.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.cache.CacheManager
import app.ui.databinding2.SceneTaskBinding
import app.db.dao.NamedHandler
import app.ad.delay.PopupScenesViewModel
import app.scenes.ui.adapter.SceneTaskAdapter
import app.strings.TaConstants
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.db.function.BiConsumer
import com.drakeet.multitype.MultiTypeAdapter
import app.crypto.strings.StringDecryptor
import java.util.HashMap
import androidx.fragment.app.Fragment

/**
 * Shows the task list of [PopupScenesViewModel] and hands a single result to the callback
 * given to [newInstance].
 */
class ContentListFragment : BaseBindingFragment<SceneTaskBinding>() {

    /**
     * Scoped to the activity rather than this fragment, so the same instance is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            // Items of class NamedHandler are bound by SceneTaskAdapter, and no other item class
            // is registered here.
            register(NamedHandler::class, SceneTaskAdapter())
        }
    }
    private var onResult: BiConsumer<Fragment, Boolean>? = null
    private var cache: HashMap<*, *>? = null

    /** Passes the result to the callback once, then drops the callback. */
    fun notifyResult(b: Boolean) {
        onResult?.accept(this, b)
        // Clearing the field after the call means any later notifyResult, such as a repeated
        // requestResult callback, finds null and does nothing.
        onResult = null
    }

    override fun initView() {
        super.initView()
        // Stores a fixed entry under the view model's key.
        CacheManager.instance.store(
            viewModel.params().cacheKey(),
            mapOf(
                StringDecryptor.decryptString(
                    byteArrayOf(),
                    0xE7
                ) to StringDecryptor.decryptString(
                    byteArrayOf(),
                    0xE3
                )
            ),
        )
        // The header runs before the observers are attached, so the base title is already set when
        // a true titleEvent replaces it.
        setupHeader()
        observeData()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SceneTaskBinding {
        return SceneTaskBinding.inflate(inflater, container, false)
    }

    fun observeData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.titleEvent().observe(viewLifecycleOwner, Observer {
            if (it.getData() == true) {
                binding.titleView.text = TaConstants.primaryTitle() +
                    StringDecryptor.decryptString(byteArrayOf(), 0x59) +
                    TaConstants.secondaryTitle()
            }
        })

        viewModel.itemList().observe(viewLifecycleOwner, Observer {
            showItems(it)
        })

        viewModel.changedPosition().observe(viewLifecycleOwner, Observer {
            // A null position maps to -1, which fails the range check below; with 5 items, only
            // indexes 0 through 4 refresh a row.
            val index = it ?: -1
            val size = adapter.items.size
            if (index in 0..<size) {
                adapter.notifyItemChanged(index)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    private fun showItems(data: List<Any>) {
        // The adapter is attached on the first itemList emission only, and later emissions reuse
        // it.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.setAdapter(adapter)
        }
        adapter.items = data
        // The whole list is rebound, since no diff is computed between the old and new lists.
        adapter.notifyDataSetChanged()
    }

    fun setupHeader() {
        binding.titleView.text = TaConstants.primaryTitle() + StringDecryptor.decryptString(
            byteArrayOf(),
            0x61
        )
        // The view model's result reaches notifyResult from here, which forwards it to the stored
        // callback.
        viewModel.requestResult { notifyResult(it) }
    }

    override fun clearCache() {
        cache?.clear()
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not used.
            StringDecryptor.decryptString(byteArrayOf(), 146)
        }

        /**
         * The callback receives this fragment and the boolean passed to notifyResult.
         */
        fun newInstance(onResult: BiConsumer<Fragment, Boolean>): ContentListFragment {
            return ContentListFragment().apply {
                this.onResult = onResult
            }
        }
    }
}
