/*
 * Shows each UserSession in a full-width FrameLayout, and each holder wraps that layout in a
 * ViewGroupHost. The first bind of a session resolves an object through AdViewFactory and stores
 * it on the session's profile. Later binds of that session reuse the stored object by passing it
 * the current holder's host.
 */
package app.news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.model.UserSession
import app.ads.core.service.cache.AdCacheManager as AdViewFactory
import app.core.ui.view.host.impl.ViewGroupHost
import app.core.ui.view.host.impl.createHostFromGroup as create
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode
import app.db.function.Consumer
import com.drakeet.multitype.ItemViewBinder
import app.news.nav.NewsStyleThreeBinding
import androidx.lifecycle.LifecycleOwner

/**
 * lifecycleOwner and factory reach only the first-time resolve, never the rebind path.
 */
class NewsContainerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val factory: Consumer<TypedValue2<TreeNode>>
) : ItemViewBinder<UserSession, NewsContainerAdapter.ContainerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContainerHolder {
        val container = FrameLayout(parent.context).apply {
            id = NewsStyleThreeBinding.news_container_layout
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return ContainerHolder(container)
    }

    override fun onBindViewHolder(holder: ContainerHolder, data: UserSession) {
        val cachedOverlay = data.profile
        // The rebind path asserts that avatar and badge are non-null, so a session that has a
        // profile but lacks either one throws.
        if (cachedOverlay == null) {
            // 尚无视图时创建并保存到数据项
            val config = TreeNode(data.sessionId, lifecycleOwner, data.avatar).apply {
                parentNode = data.badge
            }
            val resolved = AdViewFactory.instance().resolve(config, holder.item, factory)
            // Storing the result sends the next bind of this session down the else branch,
            // whichever holder it lands in.
            data.profile = resolved
        } else {
            // 已有视图时重新绑定到当前容器
            cachedOverlay.onReplace(holder.item, data.avatar!!, data.badge!!)
        }
    }

    class ContainerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container = view as FrameLayout
        /**
         * Built once per holder and reused for every session bound to it.
         */
        val item: ViewGroupHost = create(container)
    }
}
