/*
 * Base routed page that shares one lazily created loading dialog and shows or hides it only when
 * needed. It forwards onViewCreated to initData and then initView, and runs hiddenAction whenever
 * visibility changes.
 */
package app.ui.base

import app.framework.core.android.arch.page.RouteTarget
import app.ui.loading.LoadingDialog

abstract class BaseDialogFragment : RouteTarget() {

    /**
     * 加载对话框
     */
    val lazyDialog: Lazy<LoadingDialog> = lazy { LoadingDialog(requireContext()) }

    val dialog: LoadingDialog
        get() = lazyDialog.value

    abstract fun initView()

    abstract fun initData()

    fun showDialog(message: String?) {
        dialog.setMessage(message)
        if (dialog.isShowing.not()) {
            dialog.show()
        }
    }

    override fun onViewCreated() {
        initData()
        initView()
    }

    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenAction().run()
    }

    override fun onDialogShown() {

    }
}
