package app.base4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The base of BaseFragment: the page's view comes from [onCreateView] (two arguments), then
 * [initPager], [onCreate2], [initView], [initListener], [observeState] and [setupRetryButton] run once the view
 * exists, [onFirstResume] on the first resume; [onEmpty] and [clearCache] are for pages to fill. The view-model from [getStateHolder] reports errors through [showMessage].
 */
abstract class BaseFragment2 : Fragment() {

    private var resumed = false

    /** The page's view. */
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    /** The layout of the page, for pages that give one; 0 for none. */
    open fun getLayoutId(): Int = 0

    /** The view-model whose state the page follows. */
    abstract fun getStateHolder(): BaseViewModel?

    /** Sets up the page's pager, before the other view hooks. */
    open fun initPager() {}

    /** Runs once the page's view exists, with the saved state. */
    open fun onCreate2(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initListener() {}

    /** Follows the view-model's data (observers and the page's listeners), after [initListener]. */
    open fun observeState() {}

    /** Wires the retry button of the page's offline layout. */
    open fun setupRetryButton() {}

    /** Shows a message of the view-model (an error's message). */
    open fun showMessage(message: String) {}

    /** Runs on the page's first resume. */
    open fun onFirstResume() {}

    /** Shows the page's empty state. */
    open fun onEmpty() {}

    /** Clears the page's cached views. */
    open fun clearCache() {}

    /** Runs once the page's view is set up, after the other view hooks. */
    open fun onReady() {}

    /** Drops the page's own cache of looked-up views (the page calls it as its view goes). */
    open fun clearViewCache() {}

    /** The coroutine scope of the page's lifecycle. */
    fun uiScope(): CoroutineScope = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPager()
        onCreate2(savedInstanceState)
        initView()
        initListener()
        observeState()
        setupRetryButton()
        onReady()
        getStateHolder()?.state?.observe(viewLifecycleOwner) { state ->
            if (state is ErrorState) showMessage(state.message ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            onFirstResume()
        }
    }
}
