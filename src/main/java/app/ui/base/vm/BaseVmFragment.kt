/*
 * Fragment base that inflates a data-binding layout as its root view, ties the binding to the view
 * lifecycle and observes the view model's two LiveData fields. The view model comes from
 * createViewModel on first use, which observeViewModel triggers during onCreateView. Teardown
 * unbinds the binding and clears its lifecycle owner.
 */
package app.ui.base.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.crypto.strings.StringDecoder
import app.ui.base.BaseDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

/**
 * 绑定布局与 ViewModel 的 Fragment 基类
 */
abstract class BaseVmFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {

    lateinit var binding: T

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    override fun getThemeRes() = 0

    val lazyViewModel: Lazy<VM> = lazy { createViewModel() }

    val viewModel: VM
        get() = lazyViewModel.value

    abstract fun createViewModel(): VM
    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView must have assigned binding through createRootView, because the next
        // line reads it and an unassigned lateinit throws.
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        binding.setLifecycleOwner(this.viewLifecycleOwner)
        observeViewModel()
        return onCreateView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard stops teardown from throwing if the view was never inflated.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

    open fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }
        viewModel.messages.observe(viewLifecycleOwner) {
            // When success is true, the dialog is shown or its message updated; when false, the
            // dialog is hidden.
            if (it.success) {
                showDialog(it.message)
            } else {
                dismissDialog()
            }
        }
    }

    companion object {
        init {
            // 类加载时执行一次解码，结果不使用
            StringDecoder.decode(byteArrayOf(), 81)
        }
    }
}
