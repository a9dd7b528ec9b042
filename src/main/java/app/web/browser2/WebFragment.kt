package app.web.browser2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.common.navigation.web.binding.WebBinding

/**
 * The in-app web page: a WebView with a progress bar and a retry view (layout pi__layout_web),
 * run by the activity's [WebViewManager]. [Navigator.RouteParams.applyToBundle] fills in the page
 * address and its options before the fragment is shown.
 */
class WebFragment : BaseBindingFragment<WebBinding>() {

    @JvmField
    var url: String = ""

    @JvmField
    var pageName: String = ""

    @JvmField
    var fallbackUrl: String = ""

    @JvmField
    var shouldAutoLoad: Boolean = false

    val viewModel: WebViewManager by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewManager::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebBinding {
        val binding = WebBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun initView() {
        val binding = requireBinding()
        binding.setViewModel(viewModel)
        viewModel.setupWebView(binding.webView, url.ifEmpty { fallbackUrl }, null, true)
        binding.retryButton.setOnClickListener { viewModel.loadInitialUrl(binding.webView) }
    }

    override fun onDestroyView() {
        requireBinding().webView.stopLoading()
        super.onDestroyView()
    }
}
