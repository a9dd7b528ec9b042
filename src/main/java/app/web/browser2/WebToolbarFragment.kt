/*
 * Shows a titled toolbar whose back arrow finishes the hosting activity. Before that, it registers
 * the fragment on an AdEvent.Bus looked up from the ServiceRegistry. If the lookup gives no bus,
 * setup stops early and the toolbar is left unconfigured.
 */
package app.web.browser2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.navigation.web.binding.WebToolbarBinding
import app.crypto.strings.StringDecryptor
import app.base.common.ui.fragment.binding.BaseBindingFragment
import com.core.base.lib.page.service.ServiceRegistry
import app.base.core.common.module.SceneId.event.AdEvent

/**
 * 带标题栏的页面，点击返回时关闭当前 Activity。
 */
@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BaseBindingFragment<WebToolbarBinding>() {

    /**
     * 页面标题
     */
    @JvmField
    var title: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebToolbarBinding {
        return WebToolbarBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 获取事件总线并注册当前页面
        val bus = AdEvent.find(ServiceRegistry.instance(), StringDecryptor.decode(byteArrayOf(), 129)) as AdEvent.Bus?
            ?: return
        bus.register(this)
        // 标题栏设置
        binding.let { binding ->
            binding.toolbar.title = title
            binding.toolbar.setNavigationOnClickListener {
                // finish is skipped when the fragment is not attached to an activity.
                activity?.finish()
            }
        }
    }
}
