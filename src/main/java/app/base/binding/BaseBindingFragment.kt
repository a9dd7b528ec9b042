/*
 * Base fragment that inflates a data-binding layout in onCreateView, ties it to the view's
 * lifecycle owner, and unbinds it when the view is destroyed; the view model is built lazily on
 * first use.
 */
package app.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base3.ApiViewModel
import app.base3.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel>
    : BaseFragment() {

    lateinit var binding: T
    val viewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips cleanup when onCreateView never assigned binding.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }
}
