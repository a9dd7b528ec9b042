package app.tab.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.layout.TabContainerBinding
import app.db.function.Resource
import app.navigation.AppLogger
import app.navigation.FragmentNavigator
import app.base.common.ui.fragment.binding.BaseBindingFragment
import java.util.HashMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base fragment that asks [TabContainerViewModel.loadData] for the content identified by
 * [getRequestKey] and hosts the result in the binding's container.
 *
 * While nothing is available, the loading overlay is shown together with an optional message.
 *
 * @see TabContainerViewModel.loadData
 * @see FragmentNavigator.showFragment
 */
abstract class StatefulFragment : BaseBindingFragment<TabContainerBinding>() {

    val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    // Cache of looked-up views, emptied by clearViewCache
    var viewCache: HashMap<*, *>? = null

    /**
     * Identifier of the logical screen that should be fetched and displayed.
     */
    abstract fun getRequestKey(): String

    open fun shouldShowFooter(): Boolean {
        return false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabContainerBinding {
        val binding = TabContainerBinding.inflate(inflater, container, false)

        // The status bar view is only visible when the subclass asks for it
        if (shouldShowFooter()) {
            binding.statusBarView.visibility = View.VISIBLE
        } else {
            binding.statusBarView.visibility = View.GONE
        }

        return binding
    }

    override fun onContentReady() {
        super.onContentReady()
        // Perform the initial load
        loadContent()
    }

    fun loadContent() {
        AppLogger.logError(
            StringDecryptor.decrypt(byteArrayOf(), 80),
            StringDecoder.decode(byteArrayOf(), 179) + getRequestKey()
        )

        showContent()

        // Trigger the ViewModel to fetch the content for this screen
        viewModel.loadData(requireActivity(), getRequestKey()) { dispatchState(it) }
    }

    /**
     * Renders the resource returned by [TabContainerViewModel.loadData].
     * When data is present, it is shown in the container. Otherwise the loading view
     * is shown with the progress indicator hidden and the optional message.
     */
    fun dispatchState(resource: Resource<Fragment>) {
        val sessionResult = resource.data

        if (sessionResult != null) {
            // Data loaded, show it in the container
            hideContent()
            FragmentNavigator.showFragment(
                childFragmentManager,
                sessionResult,
                binding.container.id
            )
        } else {
            // No data; show the overlay with the message
            showContent()
            binding.progressBar.visibility = View.GONE
            binding.loadingText.text = resource.message ?: ""
        }
    }

    /** Displays the loading overlay. */
    fun showContent() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    /** Hides the loading overlay once the content is presented. */
    fun hideContent() {
        binding.loadingLayout.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clear the view cache
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 79)
        }
    }
}
