/*
 * Sets up the news feed's MultiTypeAdapter registrations and supplies small view factories for the
 * tab UI. loadTabs registers five ItemData delegates and lets TabTypeResolver pick one per item
 * from its type and tag count. bindTabs registers a container adapter for UserSession and four
 * PageBinder binders, with TabContentResolver choosing among them. All of these bindTabs adapters
 * share one callback that routes dialog actions to the presenter through handleTabClick. The
 * remaining functions build tab text views, item spacing and style holders, and reorder tab lists.
 */
package ads.cpu.feed.convert

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ads.cpu.feed.R
import app.ads.nativead.view.ViewFactory
import app.api.model.UserSession
import app.config.model.ItemData
import app.config.model.KeyValue
import app.config.model.Presenter
import app.core.ui.view.page.PageBinder
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode as ActionPayload
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.util.DensityUtil
import app.db.function.Consumer
import app.news.ad.binder.NewsAdMediaPicBinder
import app.news.ad.binder.NewsAdMediaVideoBinder
import app.news.ad.binder.NewsAdModelBinder
import app.news.ad.binder.NewsAdTextBinder
import app.news.feed.adapter.ImageNewsDelegate
import app.news.feed.adapter.NewsAdAdapter
import app.news.feed.adapter.NewsContainerAdapter
import app.news.feed.adapter.NewsImageAdapter
import app.news.feed.adapter.NewsVideoAdapter
import app.news.feed.adapter.TextNewsDelegate
import app.news.nav.view.AutoSizeTextView
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewDelegate
import app.ui.holder.BrowserViewHolder
import app.ui.holder.NewsStyleThreeHolder
import app.ui.holder.NewsStyleTwoHolder
import app.ui.spacing.PaddingViewFactory
import kotlin.reflect.KClass

object NewsTabHelper {
    
    
    /**
     * 加载标签页
     */
    fun loadTabs(
        activity: FragmentActivity,
        recyclerCache: MultiTypeAdapter,
        pageId: String
    ) {
        // The linker must return one of the five classes registered in this call; the activity
        // parameter is not read here.
        recyclerCache.register(ItemData::class)
            .to(
                ImageNewsDelegate(pageId),
                NewsImageAdapter(pageId),
                NewsVideoAdapter(pageId),
                NewsAdAdapter(pageId),
                TextNewsDelegate(pageId),
            )
            .withKotlinClassLinker(TabTypeResolver)
    }
    
    /**
     * 绑定标签页
     */
    fun bindTabs(
        activity: FragmentActivity,
        recyclerCache: MultiTypeAdapter,
        presenter: Presenter?
    ) {
        // One callback instance is shared by the container adapter and all four binders, so every
        // action they emit reaches handleTabClick with the same presenter and activity.
        val callback = Consumer<TypedValue2<ActionPayload>> { action ->
            handleTabClick(presenter, activity, action)
        }
        
        // 注册容器适配器
        recyclerCache.register(
            UserSession::class,
            NewsContainerAdapter(activity, callback)
        )
        
        // 注册各种标签内容类型
        recyclerCache.register(PageBinder::class)
            .to(
                NewsAdTextBinder(callback),
                NewsAdMediaPicBinder(callback),
                NewsAdMediaVideoBinder(callback),
                NewsAdModelBinder(callback)
            )
            .withKotlinClassLinker(TabContentResolver)
    }
    
    /**
     * 按动作类型转交给 presenter 处理
     */
    private fun handleTabClick(
        presenter: Presenter?,
        activity: FragmentActivity,
        action: TypedValue2<ActionPayload>
    ) {
        // Each action type maps to one presenter method: CLICK to onAttach, SHOW to onBind and
        // CLOSE to onDetach. Any other type, or a null presenter, leaves the action unhandled.
        when (action.type) {
            DialogAction.CLICK -> presenter?.onAttach(activity, action.value as ActionPayload)
            DialogAction.SHOW -> presenter?.onBind(activity, action.value as ActionPayload)
            DialogAction.CLOSE -> presenter?.onDetach(activity, action.value as ActionPayload)
            else -> {}
        }
    }
    
    /**
     * 标签项视图创建器
     */
    fun createTabItemView(viewType: Int): ViewFactory {
        // The viewType argument is not read; the style is drawn from 0, 1 or 2 on each call, so
        // the same viewType can yield different holders, and 0 falls to the else branch,
        // NewsStyleThreeHolder.
        val styleType = (0..2).random() // 随机选择样式
        
        return when (styleType) {
            1 -> BrowserViewHolder()
            2 -> NewsStyleTwoHolder()
            else -> NewsStyleThreeHolder()
        }
    }
    
    /**
     * 标签文本视图创建器
     */
    fun createTabTextView(context: Context, item: KeyValue): TextView {
        // The text comes from the pair's first component and is sized at 18 in dip units. The
        // color comes from a color state list, so it can follow view state such as selection.
        return AutoSizeTextView(context).apply {
            text = item.first
            applyTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.news_color_tab
                )
            )
        }
    }
    
    /**
     * 项目间距创建器
     */
    fun createSpacing(viewType: Int): ViewFactory {
        // The padding is the same for every viewType: 10 dp on the left and right and 5 dp on the
        // top and bottom, converted to pixels on each call.
        val vSpacing = DensityUtil.dpToPx(5f)
        val hSpacing = DensityUtil.dpToPx(10f)
        return PaddingViewFactory(
            Rect(
                hSpacing,
                vSpacing,
                hSpacing,
                vSpacing
            )
        )
    }
    
    /**
     * 按位置轮换内容绑定器
     */
    fun pickContentBinder(viewType: Int): KClass<out ItemViewDelegate<PageBinder, *>> {
        // Binders rotate with viewType modulo 3. For example, 4 leaves 1 and gives the picture
        // binder, 5 gives the video binder and 3 gives the text binder. A negative viewType leaves
        // a negative remainder in Kotlin and falls to the text binder.
        return when (viewType % 3) {
            1 -> NewsAdMediaPicBinder::class
            2 -> NewsAdMediaVideoBinder::class
            else -> NewsAdTextBinder::class
        }
    }
    
    /**
     * 将类型为1的标签移到第一位
     */
    fun moveDefaultTabToFront(items: List<ItemData>): List<ItemData> {
        val itemList = items.toMutableList()
        // Only the first item with type 1 counts; indexOfFirst returns -1 when there is none.
        val defaultTabIndex = itemList.indexOfFirst { it.type == 1 }
        
        // Index 0 means the tab is already first and -1 means it is absent; both skip the swap.
        // The step is a swap, so [A, B(type 1), C] becomes [B, A, C], and A takes B's old slot
        // instead of shifting.
        if (defaultTabIndex > 0) {
            val defaultTab = itemList[defaultTabIndex]
            itemList[defaultTabIndex] = itemList[0]
            itemList[0] = defaultTab
        }
        
        // A new list is always returned, and the input list is left unmodified.
        return itemList
    }
    
    /**
     * 标签类型解析器
     */
    private object TabTypeResolver : (Int, ItemData) -> KClass<out ItemViewDelegate<ItemData, *>> {
        override fun invoke(
            viewType: Int,
            item: ItemData
        ): KClass<out ItemViewDelegate<ItemData, *>> {
            // Types 3 and 4 pick the video and ad adapters regardless of tags. Other types choose
            // by tag count, with null tags counted as 0: 3 or more tags gives NewsImageAdapter, 1
            // or 2 gives ImageNewsDelegate, and none gives TextNewsDelegate.
            return when (item.type) {
                3 -> NewsVideoAdapter::class
                4 -> NewsAdAdapter::class
                else -> {
                    val imageCount = item.tags?.size ?: 0
                    when {
                        imageCount >= 3 -> NewsImageAdapter::class
                        imageCount > 0 -> ImageNewsDelegate::class
                        else -> TextNewsDelegate::class
                    }
                }
            }
        }
    }
    
    
    /**
     * 标签内容解析器
     */
    private object TabContentResolver :
        (Int, PageBinder) -> KClass<out ItemViewDelegate<PageBinder, *>> {
        /**
         * Only the model binder depends on the item's own data. Text, picture and video binders
         * are assigned purely by viewType through pickContentBinder, whatever the item holds.
         */
        override fun invoke(
            viewType: Int,
            item: PageBinder
        ): KClass<out ItemViewDelegate<PageBinder, *>> {
            // 类型为 4 时固定使用模型绑定器
            if (item.info.type == 4) {
                return NewsAdModelBinder::class
            }
            
            // 否则按位置分配
            return NewsTabHelper.pickContentBinder(viewType)
        }
    }
}
