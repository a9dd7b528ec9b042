/*
 * Reads up to four configured tabs from the current tab settings, finds them by type string, and
 * turns one into an Observable of its Fragment through a page loader or an activity tab loader.
 * For TabItem lists shown in a TabLayout, an integer type is mapped to a list position and then to
 * the layout tab at the same index, so the list order must match the layout. The badge setters
 * change a tab only when its custom view is a BadgeTabView. loadItems fills in missing fragments,
 * and filterValid keeps only enabled items that have one.
 */
package app.ui.tabs

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.main.core.config.AppSettings
import app.main.core.config.store.TabsSettingsStore
import app.ads.config.TabConfig
import app.main.core.ui.loader.ActivityTabLoader
import app.news.fetch.NewsRepository as PageLoader
import app.common.log.Logger as AppLog
import app.ui.tabs.badge.BadgeTabView
import kits.tabs.item.TabItem
import app.screen.view.main.page.base.BaseTabActivity
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.fragment.app.Fragment

object TabBadgeHelper {

    /**
     * Returns the object itself, so callers can reach it in instance style.
     */
    val instance: TabBadgeHelper get() = this

    init {
        StringDecoder.decryptString(byteArrayOf(), 244)
    }

    /**
     * 按固定顺序取出配置中的四个 Tab，配置缺失的位置为 null
     */
    fun getTabs(): List<TabConfig.TabItem?> {
        val list = ArrayList<TabConfig.TabItem?>()
        // Each slot calls current() again, and a missing store or config makes that slot null. The
        // list always has four entries with fixed positions; with no config it is [null, null,
        // null, null].
        list.add(TabsSettingsStore.current()?.tabConfig()?.tab1)
        list.add(TabsSettingsStore.current()?.tabConfig()?.tab2)
        list.add(TabsSettingsStore.current()?.tabConfig()?.tab3)
        list.add(TabsSettingsStore.current()?.tabConfig()?.tab4)
        return list
    }

    /**
     * 发送更新广播
     */
    fun sendUpdateBroadcast(context: Context, type: Int, visible: Boolean) {
        AppLog.d(
            StringDecryptor.decryptString(byteArrayOf(), 46),
            StringDecryptor.decryptString(byteArrayOf(), 135) + type +
                StringDecoder.decryptString(byteArrayOf(), 61) + visible
        )
        val intent = Intent(StringDecryptor.decryptString(byteArrayOf(), 44))
        intent.putExtra(StringDecoder.decryptString(byteArrayOf(), 94), type)
        intent.putExtra(StringDecoder.decryptString(byteArrayOf(), 159), visible)
        // The broadcast stays inside this app's process. Receivers must register for the same
        // action and read both extras.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun findItemByType(items: List<TabConfig.TabItem?>, type: String): TabConfig.TabItem? {
        // A null slot gives null == type, which is false, so null slots are skipped. Only the
        // first match is returned, and later duplicates are ignored.
        return items.firstOrNull { it?.type == type }
    }

    /**
     * 设置角标（带数字）
     * @param tabLayout TabLayout 对象
     * @param tabs Tab 列表
     * @param type Tab 类型
     * @param count 角标数字
     */
    fun setBadgeCount(tabLayout: TabLayout, tabs: List<out TabItem>, type: Int, count: Int) {
        val tab = getTabAt(tabLayout, tabs, type)
        if (tab == null) {
            AppLog.d(
                StringDecoder.decryptString(byteArrayOf(), 36),
                StringDecoder.decryptString(byteArrayOf(), 172) + type
            )
            return
        }
        val view = tab.customView
        // Any other custom view, or no custom view, is left unchanged without logging.
        if (view is BadgeTabView) {
            view.setBadge(count)
        }
    }

    /**
     * 设置角标可见性（不带数字）
     */
    fun setBadgeVisible(tabLayout: TabLayout, tabs: List<out TabItem>, type: Int, visible: Boolean) {
        val tab = getTabAt(tabLayout, tabs, type)
        if (tab == null) {
            AppLog.d(
                StringDecryptor.decryptString(byteArrayOf(), 60),
                StringDecryptor.decryptString(byteArrayOf(), 210) + type
            )
            return
        }
        val view = tab.customView
        if (view is BadgeTabView) {
            // This uses the Boolean overload of setBadge instead of the count overload used by
            // setBadgeCount.
            view.setBadge(visible)
        }
    }

    /**
     * 根据 type 查找 Tab 的位置，找不到返回 -1
     */
    fun indexOfType(tabs: List<out TabItem>, type: Int): Int {
        // The first item with a matching type wins, and -1 means no item matched.
        return tabs.indexOfFirst { it.type == type }
    }

    /**
     * 过滤有效的 Tab 列表
     * 只保留已启用且内容已加载的 tab
     */
    fun filterValid(tabs: List<out TabItem>): List<TabItem> {
        // The method works on a copy, so the caller's list is untouched. An enabled item with a
        // null fragment is removed, and so is a disabled item that has a fragment.
        val result = tabs.toMutableList()
        val iterator = result.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isEnabled && item.fragment != null) {
                continue
            }
            iterator.remove()
        }
        return result
    }

    fun findItem(type: String): TabConfig.TabItem? {
        return findItemByType(getTabs(), type)
    }

    fun createTask(
        activity: FragmentActivity,
        tab: TabConfig.TabItem,
        forceRefresh: Boolean = true
    ): Observable<Fragment> {
        return when (tab.type) {
            StringDecryptor.decryptString(byteArrayOf(), 111) -> {
                // When the blocked setting is on, an error Observable is returned and no load is
                // started.
                if (AppSettings.isTabBlocked()) {
                    Observable.error(IllegalStateException(StringDecoder.decryptString(byteArrayOf(), 160)))
                } else {
                    // forceRefresh is passed through, while the fourth argument is always false
                    // here.
                    PageLoader(tab, activity, forceRefresh, false).fetchNews()
                }
            }
            StringDecoder.decryptString(byteArrayOf(), 103) -> {
                // ActivityTabLoader needs a BaseTabActivity host; any other activity gets an error
                // Observable rather than a thrown exception.
                if (activity is BaseTabActivity) {
                    ActivityTabLoader(activity, tab).start()
                } else {
                    Observable.error(IllegalStateException(StringDecryptor.decryptString(byteArrayOf(), 25)))
                }
            }
            else -> Observable.error(IllegalStateException(StringDecoder.decryptString(byteArrayOf(), 205)))
        }
    }

    /**
     * 根据 type 获取对应的 Tab，找不到时返回 null
     * @param tabLayout TabLayout 对象
     * @param tabs Tab 列表
     */
    fun getTabAt(tabLayout: TabLayout, tabs: List<out TabItem>, type: Int): TabLayout.Tab? {
        val index = indexOfType(tabs, type)
        if (index < 0) {
            AppLog.d(
                StringDecoder.decryptString(byteArrayOf(), 81),
                StringDecoder.decryptString(byteArrayOf(), 50) + type
            )
            return null
        }
        // The list index is used directly as the TabLayout position. TabLayout returns null when
        // that index is out of range.
        return tabLayout.getTabAt(index)
    }

    /**
     * 为已启用且尚未加载内容的 Tab 加载内容，失败时内容为 null
     */
    fun loadItems(realItems: List<out TabItem>) {
        AppLog.d(
            StringDecryptor.decryptString(byteArrayOf(), 191),
            StringDecoder.decryptString(byteArrayOf(), 106)
        )
        for (item in realItems) {
            // Disabled items are logged and skipped, and their fragment is left as it is.
            if (!item.isEnabled) {
                AppLog.d(
                    StringDecryptor.decryptString(byteArrayOf(), 119),
                    StringDecryptor.decryptString(byteArrayOf(), 176) + item.title +
                        StringDecryptor.decryptString(byteArrayOf(), 249)
                )
                continue
            }
            // Items that already have a fragment are skipped, so repeated calls do not rebuild
            // them.
            if (item.fragment != null) {
                continue
            }
            var content: Fragment? = null
            try {
                // createFragment is tried first. Only when it returns null does blockingFirst wait
                // on the calling thread for the first emission of loadItems(). An empty Observable
                // or a loader error throws, and that is caught below.
                content = item.createFragment() ?: item.loadItems()?.blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // On failure or an empty result, fragment becomes null. The item is then retried on
            // the next call and is dropped by filterValid.
            item.fragment = content
        }
        AppLog.d(
            StringDecoder.decryptString(byteArrayOf(), 195),
            StringDecoder.decryptString(byteArrayOf(), 7)
        )
    }
}
