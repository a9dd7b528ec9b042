/*
 * Shows search results in a web view under a toolbar. newInstance stores the query in the fragment
 * arguments. onActivityCreated reads the query back, falls back to the keyword held by the shared
 * SearchViewModel if it is empty, and loads the address returned by buildUrl. Web view setup, back
 * navigation and refresh all go through an activity-scoped WebViewManager. onDestroyView stops the
 * web view and destroys it.
 */
package app.search.history.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.core.ui.base.common.host.EmbedHostActivity as EmbedHost
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.search.history.databinding.SearchResultBinding
import app.web.browser2.WebViewManager
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/search/result")
class SearchResultFragment
    : BaseBindingFragment<SearchResultBinding>() {
    companion object {
        /**
         * The query is stored in the arguments bundle under a decoded key, so the value survives
         * recreation of the fragment.
         */
        fun newInstance(query: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            val args = Bundle()
            args.putString(StringDecryptor.decode(byteArrayOf(), 3), query)
            fragment.arguments = args
            return fragment
        }
    }

    var query: String = ""
    // Scoped to the activity and built through NewInstanceFactory, so fragments of the same
    // activity share one WebViewManager created with its no-argument constructor.
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewManager::class.java)
    }
    val keywordViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchResultBinding {
        return SearchResultBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        requireBinding().toolbar.setNavigationOnClickListener {
            // Back first steps through the web view's own history. The host is closed only when
            // goBack returns false and the activity is an EmbedHost.
            if (!viewModel.goBack(requireBinding().webView)) {
                (activity as? EmbedHost)?.closeHost()
            }
        }
    }

    // An empty keyword gives a fixed decoded address. Any other keyword is appended as given to a
    // decoded prefix.
    fun buildUrl(keyword: String): String {
        if (keyword.isEmpty()) {
            return StringDecoder.decode(byteArrayOf(), 131)
        }
        return StringDecoder.decode(byteArrayOf(), 207) + keyword
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments bundle and a missing key both become an empty string.
        query = arguments?.getString(StringDecoder.decode(byteArrayOf(), 192), "") ?: ""
        val top = requireBinding().toolbar
        top.title = StringDecryptor.decode(byteArrayOf(), 210)
        viewModel.setupWebView(requireBinding().webView, "", null, false)
        // An unset or null query in the search model also becomes empty, which makes buildUrl
        // return its fixed address.
        val currentQuery = keywordViewModel.getSearchQuery().value?.toString() ?: ""
        // Without a query argument, the keyword currently held by the search model is used
        val keyword = if (query.isNullOrEmpty()) currentQuery else query
        viewModel.setUrl(keyword)
        // Refresh calls the manager's loadInitialUrl instead of loading the buildUrl result again.
        requireBinding().refreshButton.setOnClickListener { viewModel.loadInitialUrl(requireBinding().webView) }
        requireBinding().webView.loadUrl(buildUrl(keyword))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Errors from stopping or destroying the web view are ignored, so teardown of the view
        // continues.
        try {
            requireBinding().webView.stopLoading()
            requireBinding().webView.destroy()
        } catch (e: Exception) {
        }
    }
}
