package app.folder.ui

import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import platform.host.ScreenOwner
import platform.config.defaults.DefaultSectionConfig

import app.ads.core.service.cache.AdCacheManager
import app.ads.sdk.feed.core.container.create
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.TypedValue2
import app.ads.sdk.util.ValueConsumer

import app.image.loader.core.module.api.Images
import app.image.loader.core.module.api.TransitionFactories
import app.media.imaging.load.resource.drawable.DrawableTransitions
import app.crypto.strings.StringDecoder
import app.changebg.binding.ViewIds
import app.changebg.binding.LayoutIds
import app.wallpaper.detail.action.model.Item
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class BackgroundAdapter(
    data: MutableList<Item>,
    @JvmField val imageLoader: ScreenOwner
) : BaseMultiItemQuickAdapter<Item, BaseViewHolder>(data) {

    init {
        // View type 1 is a photo, 2 a banner
        addItemType(1, LayoutIds.change_bg_item_photo)
        addItemType(2, LayoutIds.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        if (holder.itemViewType == 1) {
            val imageView = holder.getView<ImageView>(ViewIds.item_gallery_image)
            Images.with(imageView)
                .load(item.getLabel())
                .transition(DrawableTransitions.fromFactory(TransitionFactories.defaultFactory()))
                .applyDefaults()
                .into(imageView)
        } else {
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

    private object ItemAction : ValueConsumer<TypedValue2<TreeNode>> {
        override fun accept(treeNodeTypedValue: TypedValue2<TreeNode>) {
            val treeNode = treeNodeTypedValue.value()
            treeNode.select()
        }
    }
}
