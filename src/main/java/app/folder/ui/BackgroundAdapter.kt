/*
 * Binds a list of Item rows into two layouts for a multi-type quick adapter: rows of type 1 load
 * item.label into an ImageView with a fade-style transition, and all other rows host a section
 * view built by AdCacheManager inside a container layout. A banner row's section is stored back on
 * its Item, so the Item objects, not the view holders, keep that state between binds. Events from
 * every created section go to the single ItemAction consumer.
 */
package app.folder.ui

import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import androidx.lifecycle.LifecycleOwner
import shared.widget.factory.DefaultViewFactory as DefaultSectionConfig

import app.ads.core.service.cache.AdCacheManager
import app.core.ui.ad.view.host.AdContainerFactory.create
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.TypedValue2
import app.db.function.Consumer as ValueConsumer

import com.core.base.lib.page.image.ImageLoader as Images
import com.core.base.lib.page.image.TransitionFactories
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.crypto.strings.StringDecoder
import app.changebg.binding.ViewIds
import app.changebg.binding.LayoutIds
import app.wallpaper.detail.action.model.Item
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class BackgroundAdapter(
    data: MutableList<Item>,
    @JvmField val imageLoader: LifecycleOwner
) : BaseMultiItemQuickAdapter<Item, BaseViewHolder>(data) {

    init {
        // View type 1 is a photo, 2 a banner
        addItemType(1, LayoutIds.change_bg_item_photo)
        addItemType(2, LayoutIds.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        // Any view type other than 1 takes the banner branch, not just 2.
        if (holder.itemViewType == 1) {
            val imageView = holder.getView<ImageView>(ViewIds.item_gallery_image)
            Images.with(imageView)
                .load(item.label)
                .transition(DrawableTransitionOptions.with(TransitionFactories.defaultFactory()))
                .applyDefaults()
                .into(imageView)
        } else {
            // A new controller wrapping the row's container is made on every bind, and it is
            // passed whether the section is created or reshown.
            val viewController = create(holder.getView<ViewGroup>(ViewIds.container_layout))
            val section = item.section
            // The section is created on the first bind and only shown again afterwards
            if (section == null) {
                item.section = AdCacheManager.instance().createView(
                    StringDecoder.decode(
                        byteArrayOf(),
                        168
                    ), viewController, imageLoader, item.category ?: DefaultSectionConfig(), onEvent = ItemAction
                )
            } else {
                section.onShow(viewController, item.category ?: DefaultSectionConfig())
            }

        }
    }

    /**
     * Has no fields, so one instance is shared by every banner row.
     */
    private object ItemAction : ValueConsumer<TypedValue2<TreeNode>> {
        override fun accept(treeNodeTypedValue: TypedValue2<TreeNode>) {
            val treeNode = treeNodeTypedValue.value
            treeNode.select()
        }

        /** Marks the row's ad request as taken up (its state becomes 1). */
        private fun TreeNode.select() {
            state = 1
        }
    }
}
