/*
 * Base activity that sets a data-binding layout as its content view and lazily builds a typed view
 * model. BaseActivity's onCreate calls initView, which assigns binding, before initData runs.
 */
package app.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base3.ApiViewModel
import app.base3.BaseActivity

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel>
    : BaseActivity() {

    lateinit var binding: T
    /**
     * Built on first access, so createViewModel runs once per activity instance.
     */
    val viewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}
