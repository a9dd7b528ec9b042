/*
 * Base view model with two LiveData fields observed by BaseVmFragment: a flag that finishes the
 * activity and status updates that drive the loading dialog.
 */
package app.ui.base.vm

import app.framework.core.android.arch.lifecycle.viewmodel.ArchViewModel
import app.model.StatusInfo
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel : ArchViewModel() {

    /**
     * 为 true 时关闭当前页面
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 控制加载对话框的显示与隐藏
     */
    val messages: MutableLiveData<StatusInfo> = MutableLiveData()
}
