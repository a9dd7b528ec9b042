package app.base.common.ui.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Fragment whose view is a binding made by [createBinding] (or the data binding of [getLayoutId]). Once the view exists it runs the
 * view hooks ([parseArguments], [onViewCreated], [onViewReady], [initView], [onContentReady],
 * [setupListeners], [focusSearchInput]); once the activity is created, [onSceneCreated]; when the
 * view goes, [clearCache] and [clearViewCache], and the binding is released.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /** The binding of the current view; only between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding used outside the view's life")

    /** The binding of the current view (as [binding]). */
    fun requireBinding(): VB = binding

    @JvmName("bindingOf")
    fun getBinding(): VB = binding

    /** The scope of the fragment's coroutines (cancelled when the fragment is destroyed). */
    fun launchScope(): CoroutineScope = lifecycleScope

    /** The scope of the fragment's coroutines (as [launchScope]). */
    fun fragmentScope(): CoroutineScope = lifecycleScope

    /** The scope of the fragment's view: ends when the view is destroyed. */
    fun viewScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    /** The context of the host this fragment is attached to. */
    fun hostContext(): android.content.Context = requireContext()

    /** The layout of a data-binding view, for fragments that give one instead of [createBinding]. */
    open fun getLayoutId(): Int = 0

    /**
     * Inflates the binding of this fragment's view: by default the data binding of [getLayoutId].
     */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val layoutId = getLayoutId()
        check(layoutId != 0) { "no binding: override createBinding or getLayoutId" }
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding as VB
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val created = createBinding(inflater, container)
        _binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseArguments()
        onViewCreated()
        onViewCreatedHook()
        onViewReady()
        initView()
        onContentReady()
        setupListeners()
        focusSearchInput()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onSceneCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
        clearViewCache()
        _binding = null
    }

    /** Reads the fragment's arguments. */
    open fun parseArguments() {}

    /** Runs once the view exists. */
    open fun onViewCreated() {}

    /** Runs once the view exists, after [onViewCreated]. */
    open fun onViewCreatedHook() {}

    /** Runs once the view exists, after [onViewCreatedHook]. */
    open fun onViewReady() {}

    /** Sets up the views. */
    open fun initView() {}

    /** Fills the views with their content. */
    open fun onContentReady() {}

    /** Sets the views' listeners. */
    open fun setupListeners() {}

    /** Puts the focus where the user types. */
    open fun focusSearchInput() {}

    /** Runs once the host activity is created. */
    open fun onSceneCreated() {}

    /** Drops what the view held, as it goes. */
    open fun clearCache() {}

    /** Drops the view's own cached state, as it goes. */
    open fun clearViewCache() {}
}
