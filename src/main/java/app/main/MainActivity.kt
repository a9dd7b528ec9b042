/*
 * Hosts the main tabbed screen: the presenter supplies the ViewPager and TabLayout,
 * TabRepository.instance supplies the pages, and TabController builds the tabs whenever the page
 * list changes. Each page bind runs two steps in order in lifecycleScope. The first is a gate that
 * may wait on a prompt dialog. The second updates badges, handles a pending deep link on the first
 * bind only, dispatches the page type and sets status-bar flags. The intent data URL from initData
 * or onNewIntent is routed by prefix in handleDataUrl. Local broadcasts are registered in
 * initViews, unregistered in onDestroy, and map to tab selection or ARouter navigation.
 */
package app.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random

import kotlinx.coroutines.launch

import app.network.ConnectivityReceiver

import net.zzuandroidid.ltctsalgebra.ej.R

import app.effects.ActionDispatcher
import app.effects.ScreenState as LaunchEntry
import com.biz.core.action.popup.PopupDispatcher
import app.data.store.ItemRegistry as TabRepository
import com.framework.core.app.base.flow.launch.DialogLauncher
import com.framework.core.app.base.helper.StepRunner
import app.base.dialog.BaseDialogFragment as BaseDialog
import com.framework.core.app.dialog.DialogHost
import app.common.host.ActivityHost
import app.db.function.Consumer
import app.core.ui.view.page.TypedValue2 as DialogEvent
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.DialogAction as DialogState
import app.ui.base.vm.BaseVmFragment2
import com.lib.util.shortcut.QuickActionHelper
import app.navigation.AppLogger
import app.navigation.SystemBarUtil
import app.router2.PromptDialog
import app.binder.layouts.main.databinding.TabPagerBinding
import app.ui.widget.dialog.picker.PickerDialogFragment
import app.ui.widget.dialog.picker.TabController
import app.ui.widget.dialog.picker.TabFactory
import com.main.app.home.startup.task.StartupTasks
import api.EventDispatcher
import kits.tabs.item.KitsTextSettings
import app.ui.tabs.TabBadgeHelper
import app.ui.tabs.TabHost
import app.ui.tabs.TabsController
import kits.tabs.item.TabItem
import app.common.navigation.AnalyticsSink
import app.sdk.common.service.h5.OpenH5DrawProvider
import app.crypto.strings.StringPool
import app.crypto.strings.StringTable

@Route(path = "/app/main")
class MainActivity : BaseVmFragment2<TabPagerBinding, TabController>(), TabHost, DialogHost, ActivityHost {

    /**
     * Gate flag for bindPage: false lets the next bind through and sets it to true. While it is
     * true, a bind shows the prompt and waits. In this class only the prompt's CLOSE or DISMISS
     * sets it back to false.
     */
    private var loading = false
    /**
     * String form of the launching intent's data, or null when there is none. handleDataUrl reads
     * it and does not clear it, so each later call handles the same URL again until a new intent
     * replaces it.
     */
    private var dataUrl: String? = null
    /**
     * Makes bindPage call handleDataUrl only on the first bind that reaches the second step; deep
     * links that arrive later go through onNewIntent.
     */
    private var firstRun = true

    /**
     * Lazy, so it is built on first use (normally tabNavigator.attach in initViews) with this
     * activity passed as both constructor arguments.
     */
    private val tabNavigator: TabsController by lazy { TabsController(this, this) }

    override fun getLayoutId(): Int = R.layout.w4w

    override val viewPager: ViewPager get() {
        return presenter.viewPager
    }

    /**
     * Called per page with its index and item; only logs and queues work, and the real changes
     * happen when the runner is launched at the end.
     */
    override fun bindPage(i: Int, item: TabItem) {
        AppLogger.logDebug(
            StringPool.decode(byteArrayOf(), 201),
            StringTable.decode(byteArrayOf(), 60) + i + StringPool.decode(byteArrayOf(), 176) + item
        )
        if (item == null) return
        val scope = lifecycleScope
        // Steps added here run in the order they were added once run() is called: the dialog gate
        // first, then the page step.
        val runner = StepRunner.create()
        // The first bind passes straight through; later binds wait until the prompt dialog is closed.
        DialogLauncher.addStep(this, runner) { cont ->
            if (!loading) {
                loading = true
                cont.resume(true)
            } else {
                // Shown only while an earlier bind still holds the gate; resuming cont with true
                // from the listener lets this bind's later step go ahead.
                val dialog = PromptDialog.createWith(
                    PromptDialog.DialogArgs(StringTable.decode(byteArrayOf(), 99), false, false, false),
                    object : Consumer<DialogEvent<TreeNode>> {
                        override fun accept(event: DialogEvent<TreeNode>) {
                            when (event.type) {
                                // Other event types are ignored, so the gate stays closed until
                                // the dialog is closed or dismissed.
                                DialogState.CLOSE, DialogState.DISMISS -> {
                                    loading = false
                                    cont.resume(true)
                                }
                                else -> {}
                            }
                        }
                    })
                val fragmentManager = supportFragmentManager
                // The tag gets a random suffix from 1 to 100, e.g. the prefix plus 37, so repeated
                // prompts usually get different fragment tags.
                dialog.show(fragmentManager, StringPool.decode(byteArrayOf(), 78) + (1..100).random(Random))
            }
        }
        runner.addStep(object : StepRunner.Step {
            // suspendCoroutine suspends this step until its continuation is resumed; the
            // continuation is handed to StepRunner.Next.
            override suspend fun execute() = suspendCoroutine<Unit> { cont ->
                StepRunner.Next(cont)
                // Sends a badge update for this page's type with the flag set to false;
                // notifyPagesChanged sends type 4 with true.
                TabBadgeHelper.sendUpdateBroadcast(this@MainActivity, item.type, false)
                if (firstRun) {
                    firstRun = false
                    handleDataUrl()
                }
                TabRepository.instance.dispatchType(item.type)
                // The light-status-bar flag needs API 23. 9216 is 8192 (light status bar) plus
                // 1024 (layout fullscreen), and 1280 is 1024 plus 256 (layout stable).
                if (Build.VERSION.SDK_INT >= 23) {
                    val window = this@MainActivity.window
                    if (window != null) {
                        val decorView = window.decorView
                        // 1280: stable fullscreen layout; 9216: fullscreen layout with light status bar
                        decorView.systemUiVisibility = if (item.hasDarkBackground()) 1280 else 9216
                    }
                }
            }
        })
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a bind still
        // waiting on the prompt is dropped.
        scope.launch { runner.run() }
    }

    /**
     * Read on every access, so it always reflects the repository's current items, which may be
     * null.
     */
    override val pages: List<TabItem>? get() {
        return TabRepository.instance.getItems()
    }

    /**
     * TabFactory constructs the TabController; ViewModelProvider returns the same instance for
     * this owner across configuration changes.
     */
    override fun createViewModel(): TabController {
        return ViewModelProvider(this, TabFactory()).get(TabController::class.java)
    }

    override fun initData(bundle: Bundle?) {
        val intent = intent
        // With no intent data this stays null and handleDataUrl does nothing.
        dataUrl = intent.data?.toString()
        AppLogger.logDebug(
            StringTable.decode(byteArrayOf(), 112),
            StringPool.decode(byteArrayOf(), 163) + dataUrl + StringTable.decode(byteArrayOf(), 26) + bundle
        )
        EventDispatcher.trackView(this)
        EventDispatcher.broadcastEvent(StringPool.decode(byteArrayOf(), 34))

        // Any message finishes the activity; its text is not checked. Binding to the lifecycle
        // leaves registration and release to the receiver.
        ConnectivityReceiver(object : ConnectivityReceiver.MessageCallback {
            override fun onMessage(str: String?) {
                finish()
            }
        }).bindLifecycle(this)

        // Always enabled, so the default back action never runs. The activity finishes only if the
        // picker returns RESULT_OK and the popup that follows is then closed or dismissed.
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventDispatcher.broadcastEvent(StringPool.decode(byteArrayOf(), 254))
                DialogLauncher.show(this@MainActivity)
                    .thenRun(Runnable {
                        val dialog: BaseDialog = PickerDialogFragment()
                        val fragmentManager = supportFragmentManager
                        // The dialog is shown before its results stream is subscribed; only
                        // results equal to Activity.RESULT_OK lead to the popup.
                        dialog.also { it.show(fragmentManager, StringTable.decode(byteArrayOf(), 85)) }.results.subscribeBy(onNext = { result ->
                            if (result == Activity.RESULT_OK) {
                                PopupDispatcher.dispatch(StringTable.decode(byteArrayOf(), 239), supportFragmentManager) {
                                    if (it == DialogState.CLOSE || it == DialogState.DISMISS) {
                                        finish()
                                    }
                                }
                            }
                        })
                    })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerActionReceiver in initViews; the receiver is a field, so the same
        // instance is removed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or one without data clears dataUrl, and handleDataUrl then does nothing.
        dataUrl = intent?.data?.toString()
        // Handled at once here, not deferred to a page bind, because firstRun is normally already
        // false by now.
        handleDataUrl()
    }

    override val tabLayout: TabLayout get() {
        return presenter.tabLayout
    }

    /**
     * Rebuilds the tabs from the current pages, then restores the stored selection. A negative
     * sort order skips selection, so the pager keeps its current page.
     */
    override fun notifyPagesChanged() {
        AppLogger.logDebug(StringPool.decode(byteArrayOf(), 189), StringTable.decode(byteArrayOf(), 137))
        viewModel.setupTabs(this, viewPager, tabLayout)
        TabBadgeHelper.sendUpdateBroadcast(this, 4, true)
        val items = TabRepository.instance.getSortOrder()
        if (items >= 0) {
            tabNavigator.selectTab(items)
        }
    }

    override fun initViews() {
        SystemBarUtil.applyTransparentStatusBar(window)
        KitsTextSettings.bottomText = R.color.fex
        // Keeps one page on each side of the current page alive.
        presenter.viewPager.offscreenPageLimit = 1
        StartupTasks.start()
        tabNavigator.attach()
        // Registered last, after the navigator is attached, so broadcast actions can select tabs.
        registerActionReceiver()
    }


    /**
     * Before acting, starts this activity again if it is not in the RESUMED state. The when then
     * runs the first matching branch; actions with no branch are only logged.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.also { action ->
                AppLogger.logDebug(StringTable.decode(byteArrayOf(), 158), StringPool.decode(byteArrayOf(), 254) + action)
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    startActivity(Intent(this@MainActivity, MainActivity::class.java))
                }
                when (action) {
                    StringTable.decode(byteArrayOf(), 223) -> {
                        (ARouter.getInstance().build(StringTable.decode(byteArrayOf(), 92)).navigation() as? OpenH5DrawProvider)?.openH5Draw(this@MainActivity)
                    }
                    StringTable.decode(byteArrayOf(), 89) -> {
                        tabNavigator.selectTab(800)
                    }
                    StringTable.decode(byteArrayOf(), 132) -> {
                        // Two selections in a row: 100 first, then 101, which is the one left
                        // selected.
                        tabNavigator.selectTab(100)
                        tabNavigator.selectTab(101)
                    }
                    StringPool.decode(byteArrayOf(), 241), StringTable.decode(byteArrayOf(), 179) -> {
                        ARouter.getInstance().build(StringPool.decode(byteArrayOf(), 131)).navigation()
                    }
                    StringPool.decode(byteArrayOf(), 63), StringPool.decode(byteArrayOf(), 74) -> {
                        ARouter.getInstance().build(StringPool.decode(byteArrayOf(), 64)).navigation()
                    }
                    StringTable.decode(byteArrayOf(), 0), StringPool.decode(byteArrayOf(), 152) -> {
                        ARouter.getInstance().build(StringPool.decode(byteArrayOf(), 143)).navigation()
                    }
                    StringTable.decode(byteArrayOf(), 201) -> {
                        tabNavigator.selectTab(300)
                    }
                    StringPool.decode(byteArrayOf(), 3) -> {
                        tabNavigator.selectTab(200)
                    }
                    StringTable.decode(byteArrayOf(), 147) -> {
                        tabNavigator.selectTab(801)
                    }
                }
            }
        }
    }


    /**
     * Checks prefixes in order and acts on the first match only, so a URL matching two prefixes
     * takes the earlier branch. A URL with no matching prefix is only logged.
     */
    private fun handleDataUrl() {
        dataUrl?.let { url ->
            AppLogger.logDebug(StringTable.decode(byteArrayOf(), 236), StringPool.decode(byteArrayOf(), 115) + url)
            when {
                url.toString().startsWith(StringPool.decode(byteArrayOf(), 209)) -> {
                    // The launch state is set before the broadcast is sent. The first three
                    // branches each pair a different LaunchEntry with their own broadcast action.
                    ActionDispatcher.setState(LaunchEntry.PRIMARY)
                    LocalBroadcastManager.getInstance(this@MainActivity)
                        .sendBroadcast(Intent(StringPool.decode(byteArrayOf(), 239)))
                }
                url.toString().startsWith(StringPool.decode(byteArrayOf(), 141)) -> {
                    ActionDispatcher.setState(LaunchEntry.SECONDARY)
                    LocalBroadcastManager.getInstance(this@MainActivity)
                        .sendBroadcast(Intent(StringTable.decode(byteArrayOf(), 196)))
                }
                url.toString().startsWith(StringPool.decode(byteArrayOf(), 228)) -> {
                    ActionDispatcher.setState(LaunchEntry.TERTIARY)
                    LocalBroadcastManager.getInstance(this@MainActivity)
                        .sendBroadcast(Intent(StringTable.decode(byteArrayOf(), 16)))
                }
                url.toString().startsWith(StringTable.decode(byteArrayOf(), 180)) -> {
                    LocalBroadcastManager.getInstance(this@MainActivity)
                        .sendBroadcast(Intent(StringPool.decode(byteArrayOf(), 110)))
                }
                url.toString().startsWith(StringTable.decode(byteArrayOf(), 42)) -> {
                    // Unlike the other branches, this opens the quick-action UI directly and sends
                    // no broadcast.
                    QuickActionHelper.instance.show(this@MainActivity)
                }
                url.toString().startsWith(StringTable.decode(byteArrayOf(), 70)) -> {
                    tabNavigator.selectTab(800)
                }
            }
        }
    }

    /**
     * Registers twelve actions with LocalBroadcastManager, so only broadcasts sent inside this
     * process through that manager reach actionReceiver.
     */
    private fun registerActionReceiver() {
        val filter = IntentFilter().apply {
            addAction(StringTable.decode(byteArrayOf(), 112))
            addAction(StringTable.decode(byteArrayOf(), 231))
            addAction(StringPool.decode(byteArrayOf(), 241))
            addAction(StringTable.decode(byteArrayOf(), 10))
            addAction(StringTable.decode(byteArrayOf(), 237))
            addAction(StringTable.decode(byteArrayOf(), 233))
            addAction(StringTable.decode(byteArrayOf(), 190))
            addAction(StringTable.decode(byteArrayOf(), 111))
            addAction(StringPool.decode(byteArrayOf(), 150))
            addAction(StringPool.decode(byteArrayOf(), 165))
            addAction(StringTable.decode(byteArrayOf(), 210))
            addAction(StringPool.decode(byteArrayOf(), 124))
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    companion object {
        init {
            StringTable.decode(byteArrayOf(), 189)
        }
    }
}
