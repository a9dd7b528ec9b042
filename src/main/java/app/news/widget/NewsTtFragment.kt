/*
 * Shows the news for one channel. newInstance puts a channel id and name into the arguments, and
 * fetchData reads the id back and starts loading. refreshUi waits on DpInitializer.debugFlag
 * before it puts the channel's news fragment into a child container. The NewsFeedWidget view model
 * gives the load call, the feed key and that child fragment.
 */
package app.news.widget

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.base.binding.BaseBindingFragment
import app.core.util.FragmentNavigator
import app.news.nav.HotNewsStrings
import app.news.nav.NewsStyleThreeBinding
import ads.cpu.feed.convert.DpInitializer
import app.news.databinding.RefreshBindingBase

/**
 * 新闻页，初始化完成后加载对应频道的新闻
 */
class NewsTtFragment : BaseBindingFragment<RefreshBindingBase, NewsFeedWidget>() {
    /**
     * Channel whose news is shown, and 0 if the arguments carry no id.
     */
    private var channelId = 0

    override fun initObservers() {}

    override fun getLayoutId(): Int {
        return HotNewsStrings.news_fragment_tt
    }

    override fun fetchData() {
        val bundle = arguments
        // With no arguments or no entry, getInt's default and the elvis keep the current
        // channelId.
        channelId = bundle?.getInt(StringDecoder.decode(byteArrayOf(), 199), channelId) ?: channelId
        // 读取的值未被使用
        arguments?.getString(StringDecryptor.decode(byteArrayOf(), 209), "")
        // Progress stays visible until showNewsList hides it.
        binding.loadingPb.visibility = View.VISIBLE
        viewModel.loadNewsIfLoggedIn()
    }

    override fun refreshUi() {
        // A true value shows the list, and false starts DpInitializer with the view model's feed
        // key.
        DpInitializer.debugFlag.observe(viewLifecycleOwner) {
            if (it) {
                showNewsList()
            } else {
                DpInitializer.init(requireContext(), viewModel.feedKey)
            }
        }
    }

    private fun showNewsList() {
        binding.loadingPb.visibility = View.GONE
        val session = viewModel.createNewsFragment(channelId)
        // Puts the view model's fragment for channelId into the container through the child
        // fragment manager.
        FragmentNavigator.showFragment(childFragmentManager, session, NewsStyleThreeBinding.container_layout)
    }

    override fun createViewModel(): NewsFeedWidget {
        return ViewModelProvider(this)[NewsFeedWidget::class.java]
    }

    companion object Companion {
        // 类加载时预先调用字符串解码
        init {
            StringDecoder.decode(byteArrayOf(), 146)
            StringDecryptor.decode(byteArrayOf(), 64)
            StringDecryptor.decode(byteArrayOf(), 252)
        }

        fun newInstance(
            channelId: Int, channelName: String
        ): NewsTtFragment {
            // Values go through the Bundle, so they come back when the system recreates the
            // fragment.
            val args = Bundle()
            args.putInt(StringDecryptor.decode(byteArrayOf(), 9), channelId)
            args.putString(StringDecoder.decode(byteArrayOf(), 80), channelName)
            val fragment = NewsTtFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
