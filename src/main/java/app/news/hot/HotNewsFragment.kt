/*
 * Shows a pull-to-refresh list of hot news for one keyword and channel, with a back button and a
 * tappable error view. fetchData reads the arguments into the view model, and refreshUi sends
 * refresh results to handleResult and load-more results to submitNewsList. A refresh replaces the
 * adapter's list through appendNews, while load-more adds to the end of it. The adapter is built
 * lazily from the view model's keyword and channel. The error view appears only when a refresh
 * yields nothing and the adapter holds no items.
 */
package app.news.hot

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.core.content.ContextCompat
import app.base.binding.BaseBindingFragment
import app.network.gateway.DefaultLabel
import app.config.model.ItemData
import app.db.function.Resource
import app.core.util.StatusBarUtil
import app.core.util.ThemeAttrs
import app.news.nav.HotNewsStrings
import app.news.databinding.RefreshListBinding
import app.news.databinding.RootLayoutBinding
import app.api.model.UserSession
import ads.cpu.feed.convert.NewsTabHelper
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import lib.adapter.core.list.typed.TypedItemAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 热门新闻列表界面
 */
/** The error view of the included error layout. */
private val RootLayoutBinding.emptyView get() = rootLayout

class HotNewsFragment : BaseBindingFragment<RefreshListBinding, HotNewsViewModel>() {

    companion object Factory {
        private val KEYWORD_ARG = StringDecryptor.decryptString(byteArrayOf(), 171)
        private val CHANNEL_ARG = StringDecoder.decryptString(byteArrayOf(), 80)

        /**
         * Tips is put into the bundle only when non-null, so a null value leaves no entry for it.
         */
        fun newInstance(
            keyword: String,
            tips: String?
        ): HotNewsFragment = HotNewsFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putString(StringDecoder.decryptString(byteArrayOf(), 140), keyword)
                if (tips != null) {
                    bundle.putString(StringDecoder.decryptString(byteArrayOf(), 250), tips)
                }
            }
        }
    }

    /* 新闻列表适配器 */
    val newsAdapter by lazy {
        // Built on first access, which needs an attached activity and reads viewModel.keyword and
        // viewModel.channel at that moment; handleResult can trigger this by reading items before
        // any list is shown.
        return@lazy TypedItemAdapter().apply {
            NewsTabHelper.loadTabs(requireActivity(), this, viewModel.keyword)
            NewsTabHelper.bindTabs(requireActivity(), this, viewModel.channel)
        }
    }

    override fun getLayoutId(): Int = HotNewsStrings.news_fragment_hot_news

    override fun createViewModel(): HotNewsViewModel {
        return ViewModelProvider(this, HotNewsPresenterFactory())
            .get(HotNewsViewModel::class.java)
    }

    /**
     * 根据数据更新加载状态，并将新闻提交到适配器
     */
    fun submitNewsList(data: List<Any>?) {
        DefaultLabel.TAG.log(
            StringDecoder.decryptString(byteArrayOf(), 108),
            StringDecryptor.decryptString(byteArrayOf(), 89)
        )
        // Load-more path: a null or empty page marks the end of the list; otherwise the page,
        // passed through insertPlaceholders with false, is appended after the current items.
        if (data.isNullOrEmpty()) {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            newsAdapter.append(viewModel.insertPlaceholders(false, data))
        }
    }

    /**
     * 释放已有条目持有的资源后将新闻交给适配器
     */
    fun appendNews(data: List<Any>?) {
        DefaultLabel.TAG.log(
            StringDecoder.decryptString(byteArrayOf(), 220),
            StringDecryptor.decryptString(byteArrayOf(), 87)
        )
        // The adapter is attached on the first non-empty refresh, so until then the RecyclerView
        // has none.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = newsAdapter
        }
        // 关闭已有条目持有的资源
        newsAdapter.items.forEach {
            if (it is UserSession) {
                it.profile?.close()
            }
        }
        // Replaces the whole list, unlike submitNewsList; a null list becomes empty, and
        // insertPlaceholders gets true here.
        newsAdapter.submitList(viewModel.insertPlaceholders(true, data.orEmpty()))
    }

    override fun fetchData() {
        // A missing bundle or key gives an empty keyword or channel; the channel also becomes the
        // screen title.
        val keyword = arguments?.getString(StringDecryptor.decryptString(byteArrayOf(), 73), "") ?: ""
        val channel = arguments?.getString(StringDecoder.decryptString(byteArrayOf(), 207), "") ?: ""
        binding.titleTv.text = channel
        // The spinner stays on until handleResult clears it.
        binding.refreshLayout.isRefreshing = true
        viewModel.configure(keyword, channel)
    }

    override fun refreshUi() {
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }
        viewModel.loadMoreLiveData.observe(viewLifecycleOwner) {
            submitNewsList(it.data)
        }
    }

    fun handleResult(result: Resource<List<ItemData>>) {
        // Cleared for every outcome, success or failure.
        binding.refreshLayout.isRefreshing = false
        if (result.isSuccess) {
            val list = result.data
            // A successful but empty refresh keeps the current items and shows the error view only
            // when there are none.
            if (!list.isNullOrEmpty()) {
                appendNews(NewsTabHelper.moveDefaultTabToFront(list))
            } else if (newsAdapter.items.isEmpty()) {
                binding.viewModel.emptyView.visibility = View.VISIBLE
            }
        } else {
            DefaultLabel.TAG.log(
                StringDecoder.decryptString(byteArrayOf(), 33),
                StringDecryptor.decryptString(byteArrayOf(), 13) + result.status +
                    StringDecoder.decryptString(byteArrayOf(), 28) + result.message
            )
            // On failure the status and message are logged, and any existing items stay visible.
            if (newsAdapter.items.isEmpty()) {
                binding.viewModel.emptyView.visibility = View.VISIBLE
            }
        }
        // Runs after every refresh result; the flag is true only on success, and nothing happens
        // when channel is null.
        viewModel.channel?.onFocusChanged(result.isSuccess)
    }

    override fun initObservers() {
        activity?.window?.let {
            StatusBarUtil.setTransparentStatusBar(it)
        }
        binding.viewModel.emptyView.visibility = View.GONE
        binding.backIv.setOnClickListener { finishActivity() }
        binding.refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    ThemeAttrs.getPrimaryColor(requireContext())
                )
            )
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
            // LinearLayoutManager.
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    1
                )
            )
        }
        binding.refreshLayout.setOnRefreshListener { refreshNews() }
        // Load-more requests the next page with false; refreshNews passes true for a full reload.
        binding.refreshLayout.setOnLoadListener { viewModel.loadHotNews(false) }
        binding.viewModel.emptyView.setOnClickListener { refreshNews() }
    }

    fun refreshNews() {
        // The channel is paused before reloading; handleResult later reports focus through
        // onFocusChanged.
        viewModel.channel?.onPause()
        binding.viewModel.emptyView.visibility = View.GONE
        // While a load-more is running the refresh spinner is not shown, but the reload is still
        // requested.
        if (!binding.refreshLayout.isLoading()) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.loadHotNews(true)
    }
}
