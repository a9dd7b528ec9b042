/*
 * Sets the layout through data binding, ties the binding to this activity's lifecycle and watches
 * the view model's loading flag. The subclass supplies the view model, which is first built when
 * observeLoading reads it.
 */
package app.ui.base.vm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity

abstract class BaseVmFragment2<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    val viewModel: VM by lazy { createViewModel() }

    lateinit var presenter: T

    abstract fun createViewModel(): VM
    /**
     * The presenter is lateinit, so this must run before onDestroy calls unbind.
     */
    override fun initContentView() {
        presenter = DataBindingUtil.setContentView(this, getLayoutId())
        presenter.lifecycleOwner = this

        observeLoading()
    }

    open fun observeLoading() {
        viewModel.loading.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    showLoading()
                } else {
                    lazyViewModel.value.dismiss()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.unbind()
    }
}
