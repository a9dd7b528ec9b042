/*
 * Routed fragment that hosts a scale panel, a search entry and a hotword entry. Its three view
 * models are scoped to the activity, so other fragments there see the same instances. initView
 * wires the clicks and shows the scale icon when a scale is active. observeViewModel binds the
 * title, status and hotword data to views, then calls loadNews, which embeds the returned fragment
 * or shows an empty view. Hotwords are requested in onActivityCreated and arrive through the
 * observer; the hotword click later hands their text to the search page via DataBus.
 */
package app.quavilor.news.scale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.EventDispatcher
import app.clock.widget.time.ClockWidgetViewModel
import com.core.base.lib.page.service.ServiceRegistry as DataBus
import app.common.router.builder.RouterBuilder
import app.common.state.ObservableValue
import app.config4.setDebouncedClickAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding2.R
import app.ui.quavilor.databinding.binding.NewsScaleBinding2 as NewsScaleBinding
import app.db.function.Resource
import app.hotspot.ui.TimeSliderDialog
import app.lifecycle.observer.addLifecycleEventObserver
import app.navigation.AppLogger
import app.navigation.FragmentNavigator
import app.search.history.ui.ResultItem
import app.search.history.ui.SearchHistoryFragment
import app.search.history.ui.SearchViewModel
import app.ui.base.vm.BaseVmFragment
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch

@Route(path = "/quavilor/fragment/news")
class NewsScaleFragment : BaseVmFragment<NewsScaleBinding, NewsScaleFragment2>() {
    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    val scaleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidgetViewModel::class.java)
    }
    val newsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.quavilor_fragment_news_scale

    /**
     * Uses activity scope rather than fragment scope, so the state outlives this view and is
     * shared.
     */
    override fun createViewModel(): NewsScaleFragment2 {
        return ViewModelProvider(requireActivity()).get(NewsScaleFragment2::class.java)
    }

    override fun initView() {
        // Debounced: logs a view event, then opens the slider dialog in childFragmentManager,
        // which ties the dialog to this fragment.
        binding.scaleIcon.setDebouncedClickAction {
            EventDispatcher.trackView(StringDecryptor.decrypt(byteArrayOf(), 184))

            val dialog = TimeSliderDialog.create()

            // 显示对话框
            dialog.show(childFragmentManager, StringDecryptor.decrypt(byteArrayOf(), 117))
        }
        // Registers a fresh SearchHistoryFragment on DataBus before navigating, so the target page
        // can pick up the instance.
        binding.searchEntry.setOnClickListener {
            val routerBuilder = RouterBuilder(requireActivity())
            val path = StringDecoder.decode(byteArrayOf(), 11)
            val searchFragment = SearchHistoryFragment.create()
            // 先把页面实例交给数据总线，再按路由跳转
            DataBus.getInstance().report(StringDecryptor.decrypt(byteArrayOf(), 13), searchFragment)
            val postcard = routerBuilder.router().build(path)
            postcard.navigation(routerBuilder.baseContext)
        }
        binding.hotwordEntry.setOnClickListener {
            val dataBus = DataBus.getInstance()
            // Passes whatever the hotword view shows; before hotwords load, that is the layout's
            // text.
            dataBus.report(StringDecryptor.decrypt(byteArrayOf(), 253), binding.hotwordText.text)
            val routerBuilder = RouterBuilder(requireActivity())
            val path = StringDecryptor.decrypt(byteArrayOf(), 245)
            val searchFragment = SearchHistoryFragment.create()
            DataBus.getInstance().report(StringDecoder.decode(byteArrayOf(), 238), searchFragment)
            val postcard = routerBuilder.router().build(path)
            postcard.navigation(routerBuilder.baseContext)
        }
        
        // showScale and showScaleAlt both get the same icon, and only when a scale is active;
        // otherwise the icon is removed from layout.
        if (viewModel.hasActiveScale()) {
            binding.scaleIcon.visibility = View.VISIBLE
            val activity = requireActivity()
            viewModel.showScale(activity, binding.scaleIcon)
            viewModel.showScaleAlt(activity, binding.scaleIcon)
        } else {
            binding.scaleIcon.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        scaleViewModel.title.observe(viewLifecycleOwner) { title ->
            binding.titleText.text = title
        }
        scaleViewModel.subtitle.observe(viewLifecycleOwner) { subtitle ->
            binding.subtitleText.text = subtitle
        }
        scaleViewModel.status.observe(viewLifecycleOwner) { status ->
            binding.statusText.text = status
        }
        // Only Success changes the text; Error and Loading keep the previous hotword. The cast
        // requires the value to be a ResultItem, and any other type throws.
        newsViewModel.getHotwordsLive().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ObservableValue.Success<*> -> {
                    val item = result.value as ResultItem
                    binding.hotwordText.text = item.text
                }
                is ObservableValue.Error -> {
                }
                is ObservableValue.Loading -> {
                }
            }
        }
        // Runs every time the view is created, so a recreated view reloads the scale content.
        loadNews()
        // Uses the same active-scale check as initView, so the observer is added only when the
        // icon is shown.
        if (viewModel.hasActiveScale()) {
            viewLifecycleOwner.lifecycle.addLifecycleEventObserver(viewModel.getLifecycleObserver())
        }
    }

    /**
     * Logs the channel key and shows the loading view. Results come back through the callback to
     * showResult.
     */
    fun loadNews() {
        AppLogger.logError(
            StringDecoder.decode(byteArrayOf(), 104),
            StringDecryptor.decrypt(byteArrayOf(), 134) + getChannelKey()
        )
        showLoading()
        viewModel.loadScale(requireActivity(), getChannelKey()) { result ->
            AppLogger.logError(
                StringDecoder.decode(byteArrayOf(), 99),
                StringDecryptor.decrypt(byteArrayOf(), 158) + result
            )
            showResult(result)
        }
    }

    /**
     * Decrypted again on each call; loadNews calls it twice.
     */
    fun getChannelKey() = StringDecryptor.decrypt(byteArrayOf(), 208)

    fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Both branches hide the loading view. Non-null data is placed in scaleContainer. Null data
     * shows emptyView with the message, or an empty string when the message is null.
     */
    fun showResult(result: Resource<Fragment>) {
        val data = result.data
        when {
            data != null -> {
                hideEmptyView()
                FragmentNavigator.showFragment(childFragmentManager, data, binding.scaleContainer.id)
            }
            else -> {
                hideEmptyView()
                binding.emptyView.visibility = View.VISIBLE
                binding.messageText.text = result.message ?: ""
            }
        }
    }

    /**
     * Changes only loadingView; emptyView keeps its current visibility.
     */
    fun hideEmptyView() {
        binding.loadingView.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs in the fragment's lifecycleScope, not the view's, so it is cancelled only when the
        // fragment is destroyed.
        lifecycleScope.launch {
            newsViewModel.loadHotwords()
        }
    }

}
