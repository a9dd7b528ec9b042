/*
 * Connects a TabHost's TabLayout and ViewPager to a list of TabItem pages and keeps the tab badges
 * current from in-process broadcasts. attach links the tabs to the pager, loads the pages once and
 * then again on every audit-state emission, and subscribes to the activity lifecycle. Each load
 * filters the host's pages through TabBadgeHelper, feeds them to a shared TabPagerAdapter and then
 * rebuilds each tab's title and custom view. The badge receiver is registered on ON_CREATE and
 * unregistered on ON_DESTROY, and each broadcast sets a badge count or toggles badge visibility on
 * the tab matching the sent item id.
 */
package app.ui.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.ui.base.common.host.EmbedHostActivity
import app.base.arch.page.livedata.observer.ObserverWrapper
import app.audit.AuditManager
import app.common.log.Logger
import app.ui.tabs.badge.TabViewFactory
import kits.tabs.item.TabItem
import kits.tabs.pager.TabPagerAdapter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.lifecycle.observer.LifecycleEventListener
import app.lifecycle.observer.addLifecycleEventObserver
import com.google.android.material.tabs.TabLayout

/**
 * Binds the [TabLayout] and ViewPager exposed by a [TabHost] to a list of [TabItem] objects
 * and updates the tab badges from local broadcasts.
 *
 * @param activity   Host [EmbedHostActivity].
 * @param tabHost    Callback interface to hand back navigation state.
 */
class TabsController(
    private val activity: EmbedHostActivity,
    private val tabHost: TabHost
) : LifecycleEventListener {

    /**
     * Created on first use with the activity's fragment manager; this one instance is reused for
     * every page update and backs the tab-position lookups.
     */
    private val adapter: TabPagerAdapter by lazy {
        TabPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * Tab positions are used directly as indexes into adapter.items, so the tabs must stay aligned
     * with the adapter's item order.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            tabHost.bindPage(position, adapter.items[position])
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Attach callbacks and register for lifecycle events.
     */
    fun attach() {
        // Listener and pager link are set before the first load so the tabs built from the new
        // pages already report selection to the host.
        setupTabs()
        observeReady()
        activity.lifecycle.addLifecycleEventObserver(this)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            Logger.log(
                StringDecoder.decode(byteArrayOf(), 164),
                StringDecoder.decode(byteArrayOf(), 171) + action
            )
            when (action) {
                StringDecryptor.decode(byteArrayOf(), 106) -> {
                    // Missing extras fall back to -1 for the item id and count and false for the
                    // reset flag.
                    val tabItemId = intent.getIntExtra(StringDecryptor.decode(byteArrayOf(), 81), -1)
                    val resetState = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 237), false)
                    val msgCount = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 0), -1)
                    Logger.log(
                        StringDecoder.decode(byteArrayOf(), 132),
                        StringDecoder.decode(byteArrayOf(), 85) + resetState +
                            StringDecryptor.decode(byteArrayOf(), 225) + msgCount
                    )
                    // Only a positive count is shown as a number; a count of 0 or a missing count
                    // (-1) toggles visibility instead. For example, count 3 sets the badge to 3,
                    // while count 0 with reset true calls setBadgeVisible with true.
                    if (msgCount > 0) {
                        TabBadgeHelper.instance.setBadgeCount(
                            tabHost.tabLayout, adapter.items, tabItemId, msgCount
                        )
                    } else {
                        TabBadgeHelper.instance.setBadgeVisible(
                            tabHost.tabLayout, adapter.items, tabItemId, resetState
                        )
                    }
                }
            }
        }
    }

    /**
     * Build/update both the ViewPager and the TabLayout with the given [pages].
     * Doesn't select page — caller decides.
     */
    fun updatePages(pages: List<TabItem>?) {
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 175),
            StringDecoder.decode(byteArrayOf(), 47) + pages?.size
        )
        // Assigns the adapter only once, so later calls update the same adapter rather than
        // replacing it.
        if (tabHost.viewPager.adapter == null) {
            tabHost.viewPager.adapter = adapter
        }
        adapter.update(pages)
        // Custom tab views are applied after the adapter update so every tab of the new page set
        // gets its title and view.
        bindTabViews()
    }

    /**
     * Un-register the badge broadcast receiver.
     */
    fun detach() {
        Logger.log(
            StringDecryptor.decode(byteArrayOf(), 177),
            StringDecryptor.decode(byteArrayOf(), 22)
        )
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }

    /**
     * Reload the pages from [TabHost.pages]; does nothing when there are none.
     */
    fun refreshPages() {
        Logger.log(
            StringDecryptor.decode(byteArrayOf(), 86),
            StringDecryptor.decode(byteArrayOf(), 158)
        )
        val pages = tabHost.pages
        // A null or empty host list leaves the currently shown pages untouched.
        if (pages.isNullOrEmpty()) {
            Logger.warn(
                StringDecoder.decode(byteArrayOf(), 127),
                StringDecoder.decode(byteArrayOf(), 16)
            )
            return
        }
        val helper = TabBadgeHelper.instance
        // The helper is given the full list before filtering, and only the filtered list reaches
        // the adapter.
        helper.loadItems(pages)
        val valid = helper.filterValid(pages)
        updatePages(valid)
        // The host is notified only after the adapter and tab views reflect the new pages.
        tabHost.notifyPagesChanged()
        Logger.log(
            StringDecryptor.decode(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 96)
        )
    }

    /**
     * Set the title and custom view of every tab.
     */
    fun bindTabViews() {
        Logger.log(
            StringDecryptor.decode(byteArrayOf(), 184),
            StringDecryptor.decode(byteArrayOf(), 232) + tabHost.tabLayout.tabCount
        )
        // Each tab index is read from adapter.items, so the items list must hold at least tabCount
        // entries; tabs that come back null are skipped.
        repeat(tabHost.tabLayout.tabCount) { index ->
            val tab = tabHost.tabLayout.getTabAt(index) ?: return@repeat
            val item = adapter.items[index]
            val customView = TabViewFactory.instance.creator
                .createView(activity, tab, item) as View
            Logger.log(
                StringDecoder.decode(byteArrayOf(), 23),
                StringDecoder.decode(byteArrayOf(), 57) + index +
                    StringDecoder.decode(byteArrayOf(), 224) + item.label
            )
            tab.text = item.label
            tab.customView = customView
        }
    }

    /**
     * Programmatically select the tab at [index].
     */
    fun selectTab(index: Int) {
        // Index lookup is delegated to the helper; when it returns no tab, nothing is selected.
        val tab = TabBadgeHelper.instance.getTabAt(tabHost.tabLayout, adapter.items, index)
        tab?.select()
    }

    /**
     * Load the pages now and again whenever the audit state changes.
     */
    fun observeReady() {
        // Pages load immediately, and then again on each emission of the audit state.
        refreshPages()

        AuditManager.stateLiveData.observe(
            activity,
            ObserverWrapper(Observer<Boolean> { isReady ->
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), 144),
                    StringDecoder.decode(byteArrayOf(), 36) + isReady
                )
                // The pages are reloaded whatever the emitted value is; the value is only logged.
                refreshPages()
            })
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other lifecycle events are ignored, so the receiver stays registered from ON_CREATE
        // until ON_DESTROY.
        if (event == Lifecycle.Event.ON_CREATE) {
            registerReceiver()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            detach()
        }
    }

    private fun setupTabs() {
        tabHost.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        tabHost.tabLayout.setupWithViewPager(tabHost.viewPager)
    }

    private fun registerReceiver() {
        Logger.log(
            StringDecryptor.decode(byteArrayOf(), 8),
            StringDecryptor.decode(byteArrayOf(), 200)
        )
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode(byteArrayOf(), 163))
        }
        // Registration goes through LocalBroadcastManager, so only broadcasts sent inside this
        // app's process reach the receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter)
    }

    /**
     * Runs once, when the class is first initialized.
     */
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 167)
        }
    }
}
