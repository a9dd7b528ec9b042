/*
 * Shows a search input screen that prefills its text field from an intent extra, logs that text
 * and opens the keyboard after a delay. Tapping the content area saves the typed text as a
 * keyword, refreshes the hot news widget and closes. The keyboard search action and the confirm
 * button instead build a URL from the query; if one results they open the news detail screen and
 * close, otherwise they show a toast and stay open.
 */
package lqd.so.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.network.gateway.DefaultLabel
import app.base3.AppViewModel
import app.base.binding.BaseBindingActivity
import app.activity.tracker.ActivityTracker
import app.core.util.KeyboardHelper
import app.core.util.StatusBarUtil
import app.modules.feature.news.R
import ads.cpu.feed.convert.DpInitializer
import app.news.databinding.DialogInputBinding
import app.news.appwidget.hot.update.HotNewsWidgetUpdater
import app.crypto.strings.DecryptedStrings
import app.crypto.strings.StringDecoder
import com.qq.e.base.IBase
import app.news.NewsDetailActivity
import app.data.WidgetProvider

class SearchInputActivity : BaseBindingActivity<DialogInputBinding, AppViewModel>(),
    IBase {
    
    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs the
     * activity; only the delayed keyboard call uses it.
     */
    private val handler = android.os.Handler()
    
    companion object {
        init {
            // 类加载时解码字符串常量
            StringDecoder.decode(byteArrayOf(), 64)
        }
    }
    
    
    override fun createViewModel(): AppViewModel {
        return ViewModelProvider(this).get(AppViewModel::class.java)
    }
    
    override fun initData(bundle: Bundle?) {
        ActivityTracker.getInstance().finishOtherActivities(this)
        // 延迟500ms后显示键盘
        handler.postDelayed({
            KeyboardHelper.showKeyboardSimple(binding.inputEdit)
        }, 500)
        actionBar?.hide()
        supportActionBar?.hide()
        StatusBarUtil.setTransparentStatusBar(window)
        
        // A missing intent or extra falls back to an empty string, so the field starts empty.
        val inputText = intent?.getStringExtra(DecryptedStrings.decryptString(byteArrayOf(), 81)) ?: ""
        
        val logMsg = StringDecoder.decode(byteArrayOf(), 175) + inputText
        
        // 记录输入内容
        DefaultLabel.DEFAULT.log(
            DecryptedStrings.decryptString(byteArrayOf(), 31),
            logMsg
        )
        binding.inputEdit.setText(inputText)
        // Puts the cursor after the prefilled text; a null text length falls back to position 0.
        binding.inputEdit.setSelection(binding.inputEdit.text?.length ?: 0)
    }
    
    override fun getLoadingDialog() {
        // This path saves without validating or searching, so an empty query is saved too.
        binding.contentView.setOnClickListener {
            // 保存输入并刷新Widget
            saveHistory()
            finish()
        }
        
        // 输入框搜索按钮
        binding.inputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (validateAndSearch()) {
                    finish()
                }
                // The search action is reported as handled even when validation fails, so the
                // screen stays open with the toast.
                true
            } else {
                // Other editor actions return false, leaving them to default handling.
                false
            }
        }
        
        // 确认按钮
        binding.confirmButton.setOnClickListener {
            if (validateAndSearch()) {
                finish()
            }
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }
    
    /**
     * Saves the raw field text with no emptiness check, then refreshes the widget.
     */
    fun saveHistory() {
        val query = binding.inputEdit.text.toString()
        WidgetProvider.saveKeyword(query)
        HotNewsWidgetUpdater.update()
    }
    
    override fun hideLoading() {}
    
    /**
     * Returns true only when a non-null, non-empty URL was built and the detail screen was
     * started; callers close the screen only on true.
     */
    fun validateAndSearch(): Boolean {
        val query = binding.inputEdit.text.toString()
        val url = DpInitializer.combineWithSuffix(query)
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, DecryptedStrings.decryptString(byteArrayOf(), 158), Toast.LENGTH_SHORT).show()
            return false
        }
        NewsDetailActivity.startActivity(this, query, url, 2)
        return true
    }
}
