/*
 * Base activity that routes its host callbacks into setup hooks: onCreate sets the layout from
 * getLayoutId and then calls initViews, while onInitialize runs the host's initialization before
 * initData.
 */
package app.ui.base

import android.os.Bundle
import app.core.ui.base.common.host.EmbedHostActivity
import app.ui.loading.LoadingDialog

abstract class BaseActivity : EmbedHostActivity() {

    /**
     * 加载对话框
     */
    val lazyViewModel: Lazy<LoadingDialog> = lazy { LoadingDialog(this) }

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    open fun initContentView() {
        setContentView(getLayoutId())
    }

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initViews()

    /** Closes this page. */
    fun finishPage() {
        finish()
    }

    fun showLoading() {
        lazyViewModel.value.show()
    }

    override fun onCreate() {
        initContentView()
        initViews()
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        initData(savedInstanceState)
    }
}
