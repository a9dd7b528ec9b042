/*
 * Builds the settings screen from an XML resource and wires four preferences that it looks up by
 * string-resource keys. Two switches take their checked state from stored timestamps, and two
 * entries navigate elsewhere. Each switch listener writes either the current time or 0 into its
 * own SettingsStore field and records a view event. A later onCreatePreferences therefore shows
 * the switch as checked only within 24 hours of that write. The fragment itself handles both
 * navigation entries, telling them apart by key, and opening the screen sets the activity title
 * and records one more event.
 */
package app.settings.ui

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import api.EventDispatcher
import app.config4.navigateTo
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.AdCacheManager
import app.databinding.GalleryBinding
import app.storage.SettingsStore
import base.preference.BasePreferenceFragment
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Settings 主界面 Fragment
 *
 * 【维度】Fragment 维度 - 2 个 24h 关闭开关 + 2 个更多设置入口
 *   场景: /open/fragment/setting 路由打开
 *   依赖: Preference 框架 | StringDecoder | SettingsStore | SwitchListener
 *
 * 【预期】点击 News/Cs Switch 切换状态并记录时间, 点击 More 项触发跳转, 打开时上报事件
 */
@Route(path = "/open/fragment/setting")
class SettingsFragment : BasePreferenceFragment(), Preference.OnPreferenceClickListener {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // 加载设置 XML
        addPreferencesFromResource(GalleryBinding.open_settings)

        // lsc_news_close_24h: 24h 内关闭过则显示为选中
        this.findPreference<SwitchPreferenceCompat>(getNewsCloseKey())?.apply {
            // The switch is on when the stored time is within 24 hours of now in either direction,
            // so abs also counts a future timestamp as on. Example: a stored 0 leaves a gap of the
            // full epoch time, far above 86,400,000 ms, so the switch shows off.
            isChecked = abs(System.currentTimeMillis() - SettingsStore.instance.longPref3) <= TimeUnit.HOURS.toMillis(24)
            // A preference missing from the XML is skipped by the safe call and gets no listener.
            onPreferenceClickListener = NewsSwitchListener(this)
        }

        // lsc_news_more_settings: 点击跳转更多设置
        this.findPreference<CheckBoxPreference>(getNewsMoreKey())?.apply {
            onPreferenceClickListener = this@SettingsFragment
        }

        // cs_close_24h: CS Switch
        this.findPreference<SwitchPreferenceCompat>(getCsCloseKey())?.apply {
            isChecked = abs(System.currentTimeMillis() - SettingsStore.instance.longPref4) <= TimeUnit.HOURS.toMillis(24)
            onPreferenceClickListener = CsSwitchListener(this)
        }

        // cs_more_settings: 点击跳转更多设置
        this.findPreference<CheckBoxPreference>(getCsMoreKey())?.apply {
            onPreferenceClickListener = this@SettingsFragment
        }
    }

    /**
     * News Switch 监听 - 点击切换 24h 开关
     */
    class NewsSwitchListener(
        private val switchPrefs: SwitchPreferenceCompat
    ) : Preference.OnPreferenceClickListener {

        override fun onPreferenceClick(preference: Preference): Boolean {
            // The preference framework toggles a two-state preference before calling its click
            // listener, so isChecked is already the new state here.
            val state = switchPrefs.isChecked

            if (state) {
                SettingsStore.instance.longPref3 = System.currentTimeMillis()
                EventDispatcher.trackView(StringDecryptor.decryptString(byteArrayOf(), 211))
            } else {
                SettingsStore.instance.longPref3 = 0
                EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 20))
            }

            // Returning false lets the framework go on with its own click handling after the
            // listener.
            return false
        }
    }

    /**
     * CS Switch 监听 - 点击切换 24h 开关
     */
    class CsSwitchListener(
        private val switchPrefs: SwitchPreferenceCompat
    ) : Preference.OnPreferenceClickListener {

        override fun onPreferenceClick(preference: Preference): Boolean {
            // Same pattern as the News switch, but it uses longPref4, so the two switches never
            // overwrite each other's time.
            val state = switchPrefs.isChecked

            if (state) {
                SettingsStore.instance.longPref4 = System.currentTimeMillis()
                EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 55))
            } else {
                SettingsStore.instance.longPref4 = 0
                EventDispatcher.trackView(StringDecryptor.decryptString(byteArrayOf(), 49))
            }

            return false
        }
    }

    /**
     * More 项点击处理 - 按 key 触发对应跳转
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference?.key

        // lsc_news_more_settings
        if (key == getString(AdCacheManager.open_key_lsc_news_more_settings)) {
            // Navigation runs only while the fragment is attached; without a context the click is
            // dropped.
            context?.let { ctx ->
                navigateTo(
                    ctx,
                    StringDecoder.decode(byteArrayOf(), 158),
                    StringDecoder.decode(byteArrayOf(), 14)
                )
            }
        }

        // cs_more_settings
        else if (key == getString(AdCacheManager.open_key_cs_more_settings)) {
            context?.let { ctx ->
                navigateTo(
                    ctx,
                    StringDecryptor.decryptString(byteArrayOf(), 169),
                    StringDecoder.decode(byteArrayOf(), 116)
                )
            }
        }

        // Returns false for both entries and for unknown keys alike.
        return false
    }

    /**
     * Each key getter calls getString, which needs an attached fragment, so call these only from
     * lifecycle callbacks like onCreatePreferences.
     */
    fun getNewsCloseKey(): String {
        return getString(AdCacheManager.open_key_lsc_news_close_24h)
    }

    fun getNewsMoreKey(): String {
        return getString(AdCacheManager.open_key_lsc_news_more_settings)
    }

    fun getCsCloseKey(): String {
        return getString(AdCacheManager.open_key_cs_close_24h)
    }

    fun getCsMoreKey(): String {
        return getString(AdCacheManager.open_key_cs_more_settings)
    }

    /**
     * The title and the view event are applied each time the host activity is created with this
     * fragment, including after recreation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 31))
        EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 188))
    }

    companion object {
        init {
            // 类加载时执行一次解码
            StringDecoder.decode(byteArrayOf(), 9)
        }
    }
}
