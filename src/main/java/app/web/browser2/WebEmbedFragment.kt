/*
 * Hosts a routed child page under a toolbar. It reads title, url and token from the fragment
 * arguments and shows the title. It then resolves another routed fragment through ARouter, passes
 * it url and token, and places it in the binding's container. The back arrow asks the host
 * EmbedHostActivity to go back and does nothing when the activity is of another type.
 */
package app.web.browser2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.navigation.web.binding.WebEmbedBinding
import app.crypto.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.core.ui.base.common.host.EmbedHostActivity
import androidx.fragment.app.Fragment

/**
 * 承载路由子页面的容器页，带标题栏
 */
@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseBindingFragment<WebEmbedBinding>() {

    /**
     * 页面标题
     */
    @JvmField
    var title: String = ""

    @JvmField
    var url: String = ""

    @JvmField
    var token: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebEmbedBinding {
        return WebEmbedBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 需要传递参数为：载荷标题，载荷地址，载荷参数
        val bundle = arguments
        // Each getString falls back to an empty string, but when arguments is null the chain
        // yields null and toString turns it into the text "null".
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 227), "").toString()
        url = bundle?.getString(StringDecoder.decode(byteArrayOf(), 54), "").toString()
        token = arguments?.getString(StringDecoder.decode(byteArrayOf(), 147), "").toString()
        binding.let { binding ->
            binding.toolbar.title = title
            binding.toolbar.setNavigationOnClickListener {
                (activity as? EmbedHostActivity)?.goBack()
            }
            // The cast throws if the route yields null or something that is not a Fragment.
            val target = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 18))
                .withString(StringDecoder.decode(byteArrayOf(), 206), url)
                .withString(StringDecoder.decode(byteArrayOf(), 41), token)
                .navigation() as Fragment
            childFragmentManager.beginTransaction().run {
                // Because replace removes any fragment already in the container, a repeated
                // onActivityCreated still leaves one child under the decoded tag.
                replace(binding.container.id, target, StringDecoder.decode(byteArrayOf(), 5))
                commit()
            }
        }
    }
}
