/*
 * Shows a row of news tabs in a TabLayout over a ViewPager, with one NewsSingleFragment page per
 * KeyValue item. fetchData reads the tab and page key from the arguments, tells the view model's
 * matching news item it was created, then calls refresh. refresh shows the progress bar and asks
 * NewsTabViewModel to load the tabs. refreshUi observes the tabs LiveData, and handleState either
 * fills the adapter and tab titles or shows the error layout. The page key is shared by the
 * lifecycle hooks and by the adapter, which passes it to every page.
 */
package app.module.news.feed.nav.fragment.multi

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.db.function.Resource
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import app.config.model.KeyValue
import app.base.binding.BaseBindingFragment
import app.news.nav.HotNewsStrings
import app.news.databinding.ViewPagerTabBinding
import ads.cpu.feed.convert.NewsTabHelper
import app.news.manager.NewsCacheManager
import app.news.single.NewsSingleFragment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import androidx.fragment.app.FragmentStatePagerAdapter
import app.news.databinding.RootLayoutBinding

/** The error view of the included error layout. */
private val RootLayoutBinding.errorLayout get() = rootLayout

class NewsMultiFragment : BaseBindingFragment<ViewPagerTabBinding, NewsTabViewModel>() {

    companion object {
        init {
            // Decoded when the class loads; the results are not kept
            StringDecoder.decode(byteArrayOf(), 109)
            StringDecryptor.decryptString(byteArrayOf(), 238)
            StringDecryptor.decryptString(byteArrayOf(), 185)
        }

        fun newInstance(tab: Int, pageKey: String) = NewsMultiFragment().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode(byteArrayOf(), 34), tab)
                putString(StringDecoder.decode(byteArrayOf(), 93), pageKey)
            }
        }
    }

    /**
     * Stays -1 until fetchData runs; afterwards it also decides in onDestroyView whether the news
     * cache is cleared.
     */
    private var initialTab: Int = -1
    private var pageKey: String = ""
    /**
     * Lazy because childFragmentManager is only usable once the fragment is attached; the pages
     * become children of this fragment.
     */
    private val adapter by lazy { NewsPagerAdapter(childFragmentManager) }

    override fun createViewModel(): NewsTabViewModel {
        return ViewModelProvider(
            this,
            NewsViewModelFactory()
        ).get(NewsTabViewModel::class.java)
    }

    override fun getLayoutId(): Int = HotNewsStrings.news_fragment_news_multi

    override fun fetchData() {
        // 初始化参数
        initialTab = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 146)) ?: 0
        pageKey = arguments?.getString(StringDecryptor.decryptString(byteArrayOf(), 79), "") ?: ""
        // findNewsItem may return null, in which case no lifecycle call is forwarded; onResume and
        // onDestroyView forward the same way.
        viewModel.findNewsItem(pageKey)?.onCreate()

        // 加载数据
        refresh()
    }

    override fun initObservers() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        // 设置 TabLayout 监听器
        tabLayout.addOnTabSelectedListener(ViewPagerTabListener(viewPager))
        // TabLayout rebuilds its tabs from the pager adapter whenever that adapter's data changes,
        // so custom titles must be reapplied after each setItems, which setupTabs does.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 设置重试按钮点击监听
        binding.headerLayout.errorLayout.setOnClickListener { refresh() }
    }

    override fun refreshUi() {
        viewModel.tabs.observe(viewLifecycleOwner) { state -> handleState(state) }
    }

    private fun refresh() {
        DefaultLabel.instance.log(
            StringDecryptor.decryptString(byteArrayOf(), 149),
            StringDecoder.decode(byteArrayOf(), 9) + this
        )

        // Progress is shown and the error layout hidden here; handleState hides the progress bar
        // again for every result.
        binding.progressBar.visibility = View.VISIBLE
        binding.headerLayout.errorLayout.visibility = View.GONE
        viewModel.loadTab(initialTab)
    }

    /**
     * New non-empty data replaces the pages. An empty success or a failure shows the error layout
     * only when no pages exist yet, so tabs from an earlier load stay visible. A failure also
     * shows a short toast.
     */
    private fun handleState(state: Resource<List<KeyValue>>) {
        binding.progressBar.visibility = View.GONE

        if (state.isSuccess) {
            // 加载成功处理
            val items = state.data
            if (!items.isNullOrEmpty()) {
                showItems(items)
            } else {
                val adapterItems = adapter.getItems()
                if (adapterItems.isNullOrEmpty()) {
                    binding.headerLayout.errorLayout.visibility = View.VISIBLE
                }
            }
        } else {
            // 加载失败处理
            val adapterItems = adapter.getItems()
            if (adapterItems.isNullOrEmpty()) {
                binding.headerLayout.errorLayout.visibility = View.VISIBLE
            }
            Toast.makeText(
                requireContext(),
                StringDecoder.decode(byteArrayOf(), 86),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showItems(items: List<KeyValue?>?) {
        // The adapter is attached only on the first non-empty result, so the pager has no pages
        // while loading or after an empty first load.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = adapter
        }
        adapter.setItems(items)
        setupTabs()
    }

    private fun setupTabs() {
        // With three items, TabLayout has just rebuilt three tabs; tab i gets the first value of
        // item i as text plus a view from NewsTabHelper. A null item leaves its tab as rebuilt.
        val tabCount = binding.tabLayout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                binding.tabLayout.getTabAt(i)?.let { tab ->
                    val item = adapter.getItems()?.get(i)
                    item?.let {
                        tab.setText(it.first)
                        tab.setCustomView(NewsTabHelper.createTabTextView(requireContext(), it))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.findNewsItem(pageKey)?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.findNewsItem(pageKey)?.onDestroy()

        // The shared news cache is cleared only when this instance was opened for the tab that
        // matches the configured channel id.
        if (initialTab == NetworkConfig.instance.channelId) {
            NewsCacheManager.instance.clear()
        }
    }

    // Behavior 1: only the visible page is resumed
    private inner class NewsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, 1) {

        /**
         * Null until the first setItems, which gives a count of 0 and no pages.
         */
        private var items: List<KeyValue?>? = null

        override fun getCount(): Int = items?.size ?: 0

        fun setItems(items: List<KeyValue?>?) {
            this.items = items
            notifyDataSetChanged()
        }

        fun getItems(): List<KeyValue?>? = items

        override fun getItem(position: Int): Fragment {
            // Called when a page has to be created; every page receives the same page key and its
            // own item, which can be null if the list holds null entries.
            return NewsSingleFragment.newInstance(pageKey, items?.get(position))
        }
    }

    class ViewPagerTabListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored.
            tab?.let { viewPager.setCurrentItem(it.position) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
