package app.ui.base.vm

import app.framework.core.android.arch.lifecycle.viewmodel.ArchViewModel
import app.model.StatusInfo
import oo0OOOoo.oO0o0O0.o000O

abstract class BaseViewModel : ArchViewModel() {

    /**
     * 为 true 时关闭当前页面
     */
    val loading: o000O<Boolean> = o000O()

    /**
     * 控制加载对话框的显示与隐藏
     */
    val messages: o000O<StatusInfo> = o000O()
}
