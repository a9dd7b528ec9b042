/*
 * A view model whose setupTabs only writes one error log entry; it never touches the activity,
 * pager or tab layout it receives. Its companion init runs StringDecoder once on class load and
 * discards the result, and onReady only delegates to the base class.
 */
package app.ui.widget.dialog.picker

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.ui.base.vm.BaseViewModel
import app.navigation.AppLogger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.android.material.tabs.TabLayout

/**
 * 标签控制器
 */
class TabController : BaseViewModel() {

    /**
     * 设置标签（当前仅记录一条日志）
     * @param activity  宿主 FragmentActivity
     * @param pager     绑定的 ViewPager
     * @param tabLayout 绑定的 TabLayout
     */
    fun setupTabs(activity: FragmentActivity, pager: ViewPager, tabLayout: TabLayout) {
        AppLogger.logError(
            StringDecryptor.decrypt(byteArrayOf(), 213),
            StringDecoder.decode(byteArrayOf(), 74)
        )
    }

    override fun onReady() {
        super.onReady()
    }

    companion object {
        // 类加载时预先解密
        init {
            StringDecoder.decode(byteArrayOf(), 159)
        }
    }
}
