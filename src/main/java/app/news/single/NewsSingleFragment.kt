/*
 * Shows one news feed in a swipe-to-refresh RecyclerView, backed by NewsSingleViewModel. fetchData
 * reads the feed id and an optional item from the arguments, then starts a first load. refreshUi
 * sends the view model's pages results to onResult, which replaces the list, and its items results
 * to setListItems, which appends the next page. Pulling to refresh or tapping the error view
 * starts again from the first page, while the load listener asks for the next one. The lazy
 * adapter must not be touched before fetchData sets newsId, because creating it loads and binds
 * tabs for that id.
 */
package app.news.single

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.binding.BaseBindingFragment
import app.network.gateway.DefaultLabel
import app.config.model.ItemData
import app.config.model.KeyValue
import app.core.util.ThemeAttrs
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Resource
import app.news.R
import app.news.databinding.RecyclerRefreshBinding
import app.news.databinding.RootLayoutBinding
import ads.cpu.feed.convert.NewsTabHelper
import app.api.model.UserSession
import lib.adapter.core.list.typed.TypedItemAdapter

/** The error view of the included error layout. */
private val RootLayoutBinding.errorView get() = rootLayout

class NewsSingleFragment : BaseBindingFragment<RecyclerRefreshBinding, NewsSingleViewModel>() {
    /**
     * Stays empty until fetchData reads the arguments, so anything that reads it earlier sees "".
     */
    private var newsId = ""
    private var newsItem: KeyValue? = null

    companion object {
        init {
            // Runs both string decoders once when the class is loaded
            StringDecoder.decodeString(byteArrayOf(), 207)
            StringDecryptor.decodeString(byteArrayOf(), 110)
        }

        /**
         * The item is put in the bundle only when it is non-null, so fetchData may read it back as
         * null.
         */
        fun newInstance(newsId: String, newsItem: KeyValue?): NewsSingleFragment {
            val fragment = NewsSingleFragment()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decodeString(byteArrayOf(), 117), newsId)
            newsItem?.let {
                bundle.putParcelable(StringDecryptor.decodeString(byteArrayOf(), 210), it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built on first access, when it loads and binds tabs for the current newsId and that id's
     * presenter. Touching it before fetchData would bind the empty id.
     */
    val adapter by lazy {
        val adapter = TypedItemAdapter()
        NewsTabHelper.loadTabs(requireActivity(), adapter, newsId)
        NewsTabHelper.bindTabs(
            requireActivity(),
            adapter,
            presenter = viewModel.getPresenter(newsId)
        )
        adapter
    }

    override fun getLayoutId() = R.layout.news_fragment_news_single

    override fun fetchData() {
        // A missing bundle and a missing key both fall back to "".
        newsId = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 192), "") ?: ""
        newsItem = arguments?.getParcelable(StringDecryptor.decodeString(byteArrayOf(), 61))
        loadData()
    }

    override fun refreshUi() {
        viewModel.pages.observe(viewLifecycleOwner) { result ->
            onResult(result)
        }
        viewModel.items.observe(viewLifecycleOwner) { result ->
            setListItems(result.data)
        }
    }

    /**
     * Starts over from the first page. It pauses the presenter and hides the error view, then
     * shows the refresh spinner only when no load-more is already running, and asks for page one
     * with the true flag.
     */
    fun loadData() {
        viewModel.getPresenter(newsId)?.onPause()
        binding.layout.errorView.visibility = View.GONE
        if (!binding.swipeRefresh.isLoading()) {
            binding.swipeRefresh.isRefreshing = true
        }
        viewModel.loadList(true, newsItem)
    }

    /**
     * Handles a further page. A null or empty list sets NO_MORE so the layout stops offering
     * load-more. Otherwise it sets NORMAL again and adds the built rows after the existing ones.
     */
    fun setListItems(items: List<*>?) {
        DefaultLabel.logger.log(
            StringDecryptor.decodeString(byteArrayOf(), 42),
            StringDecryptor.decodeString(byteArrayOf(), 142)
        )
        if (items.isNullOrEmpty()) {
            binding.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            adapter.append(
                viewModel.buildItems(
                    requireContext(),
                    false,
                    items.filterNotNull()
                )
            )
        }
    }

    /**
     * The refresh and error-tap listeners reload from page one, while the load listener passes
     * false to ask for the next page.
     */
    override fun initObservers() {
        binding.layout.errorView.visibility = View.GONE
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeAttrs.getPrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
        binding.swipeRefresh.setOnLoadListener {
            viewModel.loadList(false, newsItem)
        }
        binding.layout.errorView.setOnClickListener {
            loadData()
        }
    }

    /**
     * Handles first-page results. The spinner always stops. A success with items replaces the
     * list, with the default tab moved to the front. An empty success or a failure shows the error
     * view only when the adapter holds no rows, so an older list stays on screen.
     */
    fun onResult(result: Resource<List<ItemData>>) {
        binding.swipeRefresh.isRefreshing = false
        if (result.isSuccess) {
            val items = result.data
            if (!items.isNullOrEmpty()) {
                updateAdapterItems(NewsTabHelper.moveDefaultTabToFront(items))
            } else if (adapter.items.isEmpty()) {
                binding.layout.errorView.visibility = View.VISIBLE
            }
        } else {
            DefaultLabel.logger.log(
                StringDecoder.decodeString(byteArrayOf(), 148),
                "${StringDecryptor.decodeString(byteArrayOf(), 206)}${result.status}${StringDecoder.decodeString(byteArrayOf(), 233)}${result.message}"
            )
            if (adapter.items.isEmpty()) {
                binding.layout.errorView.visibility = View.VISIBLE
            }
        }
        // The presenter is told whether the load succeeded, for both outcomes.
        viewModel.getPresenter(newsId)?.onFocusChanged(result.isSuccess)
    }

    /**
     * The view model is scoped to this fragment and built by NewsTabViewModelFactory.
     */
    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, NewsTabViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    /**
     * Attaches the adapter to the RecyclerView on the first call only, then replaces the whole
     * list with rows built with the true flag.
     */
    fun updateAdapterItems(newItems: List<*>) {
        DefaultLabel.logger.log(
            StringDecoder.decodeString(byteArrayOf(), 119),
            StringDecoder.decodeString(byteArrayOf(), 63)
        )
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // Close overlays held by the current items before appending new ones
        for (itemData in adapter.items) {
            if (itemData is UserSession) {
                itemData.profile?.close()
            }
        }
        adapter.submitList(
            viewModel.buildItems(
                requireContext(),
                true,
                newItems.filterNotNull()
            )
        )
    }
}
