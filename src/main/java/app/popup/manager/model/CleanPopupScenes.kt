/*
 * Shows a cache-cleanup popup once scanned items total more than 20 MiB. checkCondition must run
 * first, because it clears and refills items and totalSize through cleaner's provider callback and
 * then rebuilds the summary and note. shouldShow reads totalSize. getTaskData's first step passes
 * each item to cleaner and subtracts its size, and every step waits 700 ms before reporting true.
 */
package app.popup.manager.model

import android.graphics.Color
import app.util.SizeFormatter
import app.effects.SpanFormatter as TextStyleHelper
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.dao.AppGroup
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import app.db.function.Category
import app.keepalive.screen.R
import app.log.core.LogFilter
import app.playlist.model.factory.ItemFactory
import app.popup.manager.BasePopupScene
import kotlinx.coroutines.delay
import io.reactivex.rxjava3.functions.Consumer

/**
 * 缓存清理弹窗
 */
class CleanPopupScenes : BasePopupScene() {

    override fun getPopupType(): Int = R.drawable.news_icon_pop_qq

    /** 累计总大小 */
    private var totalSize: Long = 0L

    private val cleaner: LogFilter by lazy { ItemFactory.createEmptyItem() }

    /**
     * Filled only by checkCondition. It is cleared at the start of each scan so repeated scans do
     * not duplicate entries.
     */
    private val items = mutableListOf<Category>()

    override fun getTaskData(): AppGroup = AppGroup(
        StringDecoder.decode(byteArrayOf(), 201), "", mutableListOf(
            NamedHandler(StringDecoder.decode(byteArrayOf(), 1)) {
                // Subtracting every item's size after handing it to cleaner brings totalSize back
                // to zero, so shouldShow returns false until the next scan.
                items.forEach { cleaner.isLoggable(it); totalSize -= it.size }
                delay(700L); true
            },
            NamedHandler(StringDecryptor.decode(byteArrayOf(), 80)) { delay(700L); true },
            NamedHandler(StringDecoder.decode(byteArrayOf(), 37)) { delay(700L); true }
        )
    )

    /** 构建摘要（含大小高亮） */
    private fun buildSizeText(): CharSequence {
        val f = SizeFormatter
        // Both formatter calls get the same byte count, and their concatenation is the part that
        // gets colored.
        val sz = f.formatDataSize(totalSize) + f.formatUnit(totalSize)
        val raw = StringDecryptor.decode(byteArrayOf(), 81) + sz + StringDecoder.decode(byteArrayOf(), 234)
        // sz is passed as the only substring to highlight within raw.
        return TextStyleHelper.highlight(raw, arrayOf(sz.toString()), Color.parseColor(StringDecryptor.decode(byteArrayOf(), 166)), true)
    }

    /** 构建备注（含大小高亮） */
    private fun buildDetailText(): CharSequence {
        val f = SizeFormatter
        val sz = f.formatDataSize(totalSize) + f.formatUnit(totalSize)
        val raw = StringDecoder.decode(byteArrayOf(), 216) + sz + StringDecryptor.decode(byteArrayOf(), 189)
        return TextStyleHelper.highlight(raw, arrayOf(sz.toString()), Color.parseColor(StringDecoder.decode(byteArrayOf(), 196)), true)
    }

    /**
     * The summary and note are built from the current totalSize and replaced after each scan by
     * checkCondition.
     */
    override fun buildPopupConfig() = ChoiceItem(
        1,
        StringDecryptor.decode(byteArrayOf(), 150),
        StringDecryptor.decode(byteArrayOf(), 107),
        "",
        StringDecoder.decode(byteArrayOf(), 82),
        buildSizeText(),
        StringDecoder.decode(byteArrayOf(), 207),
        StringDecoder.decode(byteArrayOf(), 96),
        buildDetailText()
    ).apply { index = 19; tag = "" }

    /**
     * The threshold is 20 × 1024 × 1024 = 20,971,520 bytes, so exactly 20 MiB does not qualify.
     */
    override fun shouldShow(context: Any?): Boolean = totalSize > 20 * 1024 * 1024L

    override suspend fun checkCondition(context: Any?): Boolean {
        return try {
            items.clear(); totalSize = 0L
            // Each Category delivered to the consumer is appended to items and adds its size to
            // totalSize.
            cleaner.isLoggableProvider(
                Consumer<Category> { item ->
                    items.add(item); totalSize += item.size
                }
            )
            choice.summary = buildSizeText()
            choice.note = buildDetailText()
            true
        } catch (e: Exception) { false }
    }

    companion object {
        init {
            // 类加载时解码字符串，结果不保留
            StringDecoder.decode(byteArrayOf(), 238)
        }
    }
}
