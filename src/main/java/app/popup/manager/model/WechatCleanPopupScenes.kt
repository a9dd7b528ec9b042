/*
 * Collects cleanable items through the item model, adds up their sizes, and offers a three-step
 * cleanup popup. checkCondition must run first: it refills tasks and totalSize. shouldShow
 * compares totalSize against a threshold, and buildTitle and buildDescription render it as a
 * highlighted size. The first handler from getTaskData walks the same tasks list and subtracts
 * each size; the other two handlers only wait.
 */
package app.popup.manager.model

import android.graphics.Color
import app.R
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.dao.AppGroup
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import app.db.function.Category
import app.playlist.model.factory.ItemFactory
import app.popup.manager.BasePopupScene
import app.effects.SpanFormatter as TextStyleHelper
import app.util.SizeFormatter
import kotlinx.coroutines.delay

/**
 * Wechat Clean Popup Scenes
 * Defines the WeChat clean popup scene
 */
class WechatCleanPopupScenes : BasePopupScene() {
    
    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 149)
        }
    }
    
    /**
     * Created on first access and shared by checkCondition, which collects items from it, and by
     * the first cleanup handler, which passes each item back to isLoggable.
     */
    private val taskModel by lazy {
        ItemFactory.createDefaultItem()
    }
    private val tasks = mutableListOf<Category>()
    /**
     * Sum of item sizes in tasks, as passed to SizeFormatter; reset and rebuilt on every
     * checkCondition call.
     */
    private var totalSize = 0L
    
    override fun getPopupType(): Int {
        return R.drawable.news_icon_pop_wechat
    }
    
    override fun getTaskData(): AppGroup {
        val tasksList = mutableListOf<NamedHandler>()
        tasksList.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 102)) {
            // 执行清理操作
            for (task in tasks) {
                taskModel.isLoggable(task)
                // After a full pass over the list gathered by checkCondition, the total returns to
                // zero.
                totalSize -= task.size
            }
            // Each step waits 700 ms before reporting success, so the three steps take about 2.1 s
            // in all.
            delay(700)
            true
        })
        tasksList.add(NamedHandler(StringDecryptor.decrypt(byteArrayOf(), 197)) { delay(700);true })
        tasksList.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 52)) { delay(700);true })
        
        return AppGroup(
            groupName = StringDecoder.decode(byteArrayOf(), 210),
            groupId = "",
            apps = tasksList
        )
    }
    
    fun buildTitle(): CharSequence {
        // The same sizeText is passed as the span to highlight, so it appears verbatim inside
        // fullText.
        val sizeText = SizeFormatter.formatDataSize(totalSize) + SizeFormatter.formatUnit(totalSize)
        val fullText = StringDecryptor.decrypt(byteArrayOf(), 188) + sizeText + StringDecryptor.decrypt(byteArrayOf(), 103)
        return TextStyleHelper.highlight(
            fullText,
            arrayOf(sizeText), Color.parseColor(StringDecoder.decode(byteArrayOf(), 1)), true
        )
    }
    
    fun buildDescription(): CharSequence {
        val sizeText = SizeFormatter.formatDataSize(totalSize) + SizeFormatter.formatUnit(totalSize)
        val fullText = StringDecryptor.decrypt(byteArrayOf(), 18) + sizeText + StringDecryptor.decrypt(byteArrayOf(), 17)
        return TextStyleHelper.highlight(
            fullText,
            arrayOf(sizeText), Color.parseColor(StringDecoder.decode(byteArrayOf(), 12)), true
        )
    }
    
    /**
     * Clearing first keeps repeated calls from counting items twice.
     */
    override suspend fun checkCondition(context: Any?): Boolean {
        return try {
            tasks.clear()
            totalSize = 0L
            
            // 收集可清理项并累计大小
            taskModel.isLoggableProvider { item ->
                tasks.add(item)
                totalSize += item.size
            }
            
            // 更新UI数据
            choice.summary = buildTitle()
            choice.note = buildDescription()
            
            true
        } catch (e: Exception) {
            // On any exception the condition is unmet; tasks and totalSize keep whatever was
            // collected before the failure.
            false
        }
    }
    
    /**
     * 20 × 1024 × 1024 is 20,971,520, so a total of 25,000,000 shows the popup and exactly
     * 20,971,520 does not. Only totalSize is read, so this stays false until checkCondition has
     * collected items.
     */
    override fun shouldShow(context: Any?): Boolean {
        // 只有当可清理大小大于20MB时才显示
        return totalSize > 20 * 1024 * 1024
    }
    
    /**
     * Summary and note use totalSize at call time, so building before checkCondition shows a zero
     * size.
     */
    override fun buildPopupConfig(): ChoiceItem {
        return ChoiceItem(
            type = 1,
            name = StringDecryptor.decrypt(byteArrayOf(), 52),
            label = StringDecryptor.decrypt(byteArrayOf(), 231),
            value = "",
            hint = StringDecoder.decode(byteArrayOf(), 72),
            summary = buildTitle(),
            detail = StringDecryptor.decrypt(byteArrayOf(), 159),
            tooltip = StringDecoder.decode(byteArrayOf(), 157),
            note = buildDescription(),
        ).apply {
            this.index = 11
            this.tag = ""
        }
    }
}
