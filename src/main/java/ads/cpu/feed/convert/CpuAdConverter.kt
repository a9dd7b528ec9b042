/*
 * Turns Baidu CPU feed ad results into the app's ItemData list and connects each item's views back
 * to the ad for interaction events. CpuAdLoadListener receives the load outcome and hands the
 * consumer a single Resource, either a success built by buildAdItems or an error. buildAdItems
 * copies each IBasicCPUData into an ItemData, picks a numeric item type from the ad's type string,
 * and attaches a deferred section binder. When a ViewSection is supplied, bindInteraction
 * registers its views with the ad and installs a CpuNativeStatusHandler, which forwards one
 * performance key to a Presenter looked up by the section key.
 */
package ads.cpu.feed.convert

import android.content.Context
import app.config.model.ItemData
import app.config.model.KeyValue
import app.config.model.Presenter
import app.config.model.ViewSection
import app.core.ui.view.page.dialog.model.TreeNode
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.db.function.Resource
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * CPU Ad Converter and Listener
 * 百度信息流广告（CPU）数据转换工具
 */
object CpuAdConverter {

    /**
     * Runs once, when the object is first used; the decoded result is discarded.
     */
    init {
        // 触发字符串解码器初始化
        StringDecoder.decode(byteArrayOf(), 139)
    }

    class CpuAdLoadListener(
        val request: KeyValue,
        val callback: Consumer<Resource<List<ItemData>>>
    ) : NativeCPUManager.CPUAdListener {

        /**
         * Shared by onAdLoaded and onAdError so the consumer receives at most one Resource, from
         * whichever callback arrives first.
         */
        private val loaded = AtomicBoolean(false)

        override fun onAdLoaded(ads: List<IBasicCPUData>?) {
            // Only the first caller flips the flag; any later load or error callback returns
            // without delivering anything.
            if (!loaded.compareAndSet(false, true)) {
                return
            }
            // A null or empty list becomes an error. The flag is already set, so a later onAdError
            // will not deliver a second result.
            if (ads.isNullOrEmpty()) {
                callback.accept(Resource.error(msg = StringDecryptor.decrypt(byteArrayOf(), 65)))
                return
            }
            // Filtering in buildAdItems can make items shorter than ads, or even empty, and that
            // is still delivered as success.
            val items = buildAdItems(request, ads)
            DefaultLabel.logger.debug(StringDecoder.decode(byteArrayOf(), 242), StringDecryptor.decrypt(byteArrayOf(), 88) + items.size)
            callback.accept(Resource.success(items))
        }

        override fun onVideoDownloadSuccess() {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 222))
        }

        override fun onVideoDownloadFailed() {
            DefaultLabel.logger.debug(StringDecoder.decode(byteArrayOf(), 155), StringDecryptor.decrypt(byteArrayOf(), 119))
        }

        /**
         * Only logs; the post-back listener is never called here.
         */
        override fun onLpCustomEventCallBack(customParams: HashMap<String, Any>?, listener: NativeCPUManager.DataPostBackListener?) {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 117), StringDecryptor.decrypt(byteArrayOf(), 78) + customParams)
        }

        /**
         * Always logs, but delivers only if nothing was delivered before; a null msg falls back to
         * a decoded default while the SDK code is kept.
         */
        override fun onAdError(msg: String?, code: Int) {
            DefaultLabel.logger.debug(StringDecoder.decode(byteArrayOf(), 12), StringDecryptor.decrypt(byteArrayOf(), 38) + msg + StringDecryptor.decrypt(byteArrayOf(), 231) + code)
            if (loaded.compareAndSet(false, true)) {
                callback.accept(Resource.error(code, msg ?: StringDecoder.decode(byteArrayOf(), 126)))
            }
        }

        override fun onExitLp() {
            DefaultLabel.logger.debug(StringDecoder.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 142))
        }

        override fun onDisLikeAdClick(reason: Int, customReason: String?) {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 221), StringDecryptor.decrypt(byteArrayOf(), 121) + reason + StringDecryptor.decrypt(byteArrayOf(), 210) + customReason)
        }
    }

    /**
     * 百度信息流广告交互监听器 - 处理广告交互状态
     */
    class CpuNativeStatusHandler(
        val context: Context,
        val sourceTag: String,
        private val item: ItemData,

    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The Presenter is looked up once per handler on first access, and that result, null
         * included, is reused afterwards.
         */
        private val lazyConfig = lazy<Presenter?> {
            NetworkConfig.getInstance().getListener(sourceTag)
        }
        fun getPresenter(): Presenter? {
            return lazyConfig.value
        }

        override fun onAdStatusChanged(summary: String?, code: Int) {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 232) + summary + StringDecoder.decode(byteArrayOf(), 77) + code)
        }

        override fun onPrivacyLpClose() {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 89), StringDecryptor.decrypt(byteArrayOf(), 124))
        }

        override fun onAdDownloadWindowShow() {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 26), StringDecryptor.decrypt(byteArrayOf(), 111))
        }

        override fun onPrivacyClick() {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 195), StringDecoder.decode(byteArrayOf(), 134))
        }

        override fun onPermissionClose() {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 195), StringDecoder.decode(byteArrayOf(), 181))
        }

        override fun onPermissionShow() {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 27))
        }

        /**
         * Acts only when key equals the decoded string 134: type 4 items trigger onAttach with a
         * fresh TreeNode, all other types trigger onLongClick with the item. Every key is logged.
         */
        override fun onNotifyPerformance(key: String?) {

            if (key == StringDecoder.decode(byteArrayOf(), 134)) {
                if (item.type == 4) {
                    getPresenter()?.onAttach(context, TreeNode(StringDecoder.decode(byteArrayOf(), 127)))
                } else {
                    getPresenter()?.onLongClick(context, item)
                }
            }

            DefaultLabel.logger.debug(StringDecoder.decode(byteArrayOf(), 65), StringDecryptor.decrypt(byteArrayOf(), 163) + key)
        }
    }


    /**
     * 构建广告项
     * 处理不同类型的广告数据并转换为统一格式
     *
     * @param pair 广告配置信息
     * @param ads 百度广告数据列表
     * @return 转换后的广告项列表
     */
    private fun buildAdItems(pair: KeyValue, ads: List<IBasicCPUData>?): List<ItemData> {
        val items = mutableListOf<ItemData>()

        // onAdLoaded has already rejected empty input, so this guard only matters for other
        // callers.
        if (ads.isNullOrEmpty()) {
            return items
        }

        for (ad in ads) {
            DefaultLabel.logger.debug(StringDecryptor.decrypt(byteArrayOf(), 180), StringDecryptor.decrypt(byteArrayOf(), 17) + ad.title + StringDecoder.decode(byteArrayOf(), 211) + ad.type)

            val type = ad.type
            // Ads of this type are skipped entirely while NetworkConfig reports it is not enabled.
            if (type == StringDecryptor.decrypt(byteArrayOf(), 83) && !NetworkConfig.getInstance().isEnabled()) {
                continue
            }
            val item = ItemData()
            // Fields are stored under differing names (for example contentClickUrl goes into title
            // and brandName into url), so readers of ItemData must follow this mapping.
            item.label = ad.title
            item.desc = ad.desc
            item.url = ad.brandName
            item.author = ad.author
            item.note = ad.updateTime
            item.title = ad.contentClickUrl
            item.caption = ad.baiduLogoUrl
            item.visible = ad.isNeedDownloadApp
            item.code = StringDecoder.decode(byteArrayOf(), 46)
            item.setLongColor(ad.hotId)
            item.category = ad.hotWord
            // The prefix is added only when the ad has an image; otherwise item.image keeps its
            // default.
            ad.image?.let {
                item.image = StringDecoder.decode(byteArrayOf(), 204) + it
            }
            item.setDoubleColor(ad.score)
            item.pair = pair

            // Example: an ad matching no listed type, with empty imageUrls and two smallImageUrls,
            // gets those two as tags and type 1; with both lists null, tags is null and type 0.
            when (type) {
                StringDecoder.decode(byteArrayOf(), 251) -> {
                    item.type = 3
                    // A type 3 item always carries exactly one tag, the thumbnail.
                    item.tags = listOf(ad.thumbUrl)
                }
                StringDecryptor.decrypt(byteArrayOf(), 16) -> {
                    // Large images are preferred, and the small ones are used only when the large
                    // list is null or empty.
                    item.tags = if (ad.imageUrls.isNullOrEmpty()) {
                        ad.smallImageUrls
                    } else {
                        ad.imageUrls
                    }
                    item.type = 4
                }

                StringDecryptor.decrypt(byteArrayOf(), 214) -> {
                    item.type = 5
                }

                else -> {
                    // 默认处理纯文本或图片
                    val tags = if (ad.imageUrls.isNullOrEmpty()) {
                        ad.smallImageUrls
                    } else {
                        ad.imageUrls
                    }
                    item.tags = tags
                    item.type = if ((tags?.size ?: 0) > 0)
                        1 else 0 // 纯文本0
                }
            }

            // Type 5 items get no section binder, so their views are never registered with the ad
            // and no status handler is created for them.
            if (item.type != 5) {
                // Binding is deferred until a ViewSection is provided to the stored lambda.
                item.setSections {config-> bindInteraction(ad, item, config)}
            }
            items.add(item)
        }

        return items
    }

    /**
     * 绑定广告交互事件
     * 注册点击、下载等交互事件监听器
     *
     * @param ad 百度广告数据
     * @param item 转换后的列表项
     * @param holder 视图持有者
     */
    private fun bindInteraction(
        ad: IBasicCPUData,
        item: ItemData,
        holder: ViewSection
    ) {


        // The header's context and the section key become the handler's context and sourceTag,
        // which decides which Presenter receives performance notifications.
        ad.registerViewForInteraction(
            holder.header,
            holder.items,
            holder.extras,
            CpuNativeStatusHandler(holder.header.context, holder.key, item)
        )


    }


}
