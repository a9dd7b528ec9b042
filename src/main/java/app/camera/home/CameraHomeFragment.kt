/*
 * Home screen of the camera feature: a two-column grid of four effect entries at the top, and
 * below it a tab strip over a ViewPager2 of ItemListFragment pages. The grid is built in onReady,
 * and each tap sends a tracking event and then navigates through ARouter. The tabs come from the
 * activity-scoped ChangeBgMainViewModel: observeViewModel, called from onCreateView, turns each
 * image emission into publishTypes, and each types emission rebuilds the tabs through initTabs.
 * onResume watches the view model's state to show or hide the loading view, and the reload state
 * empties the shared page list that the back button and createFragment read.
 */
package app.camera.home

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.HashMap

import app.common.navigation.AnalyticsSink
import app.common.navigation.RouteNavigator
import app.sdk.common.service.h5.OpenH5DrawProvider
import com.core.ui.view.CloseHandler
import app.ui.ext.click.setDebouncedClickAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.TextDecoder
import app.core.util.AppContext
import com.magic.camera.base.action.TitleAction
import app.ui.countdown.NetworkRetry
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.base4.IdleState as LoadedState
import app.base4.LoadingState
import app.base4.ErrorState as ReloadState
import app.ui.dialog.FrameDialogFragment
import com.magic.camera.core.ext.log
import app.camera.dispatch.log.ConfigHolder
import app.ad.binding.CoverFormat
import com.magic.camera.core.track.EventDispatcher
import app.events.dispatch.MmkvStore
import app.ad.binding.dialog.ChangeBgMainViewModel
import com.magic.camera.home.R
import app.ui.binding2.MainFragmentBinding
import app.image.result.LoadKey
import app.magic.adapter.MagicHomeAdapter

import toolkit.statusbar.util.DisplayUnits
import toolkit.statusbar.util.ToolbarStyler

/**
 *  魔法相机首页：功能入口网格 + 分页标签列表
 */
@Route(path = "/magic/camera/home")
class CameraHomeFragment : BaseFragment<MainFragmentBinding>() {

    /**
     * Cache of page fragments in tab order; initTabs fills it, the reload state empties it, and
     * the back button indexes into it with selectedIndex.
     */
    private val pageFragments = lazy { mutableListOf<ItemListFragment>() }

    private lateinit var adapter: MagicHomeAdapter
    private lateinit var pageAdapter: FragmentStateAdapter
    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * that ask the same provider share this instance and its live data.
     */
    private val viewModel = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }

    private val statusController = lazy {
        NetworkRetry(this)
    }
    /**
     * 创建menu item
     */
    private var menuItems = mutableListOf<LoadKey>()

    /**
     * Position of the currently selected tab, updated only in onTabSelected; the back button uses
     * it to choose which page scrolls to the top.
     */
    private var selectedIndex = 0

    /**
     * Time of the last grid tap, whether it was handled or ignored, used by the one-second tap
     * filter.
     */
    private var lastClickTime = 0L

    private var countDownTimer: CountDownTimer? = null

    /**
     * Returns the same activity-scoped view model that the rest of this fragment reads.
     */
    override fun getStateHolder(): BaseViewModel {
        return getViewModel()
    }

    /**
     * The 8 dp offset is applied only while the fragment is attached, because requireContext
     * throws otherwise; the settings and red-packet icons get their click handlers here.
     */
    private fun setupToolbar() {

        val toolbar = binding.tabContent.toolbar
        ToolbarStyler.applyColor(toolbar, R.color.white)
        if (isAdded) {
            ToolbarStyler.applyOffset(
                binding.tabContent.toolbar,
                DisplayUnits.dpToPx(requireContext(), 8)
            )
        }

        // The toolbar becomes the activity's action bar only when the host is an
        // AppCompatActivity; otherwise these calls are skipped through the safe calls.
        val appCompatActivity = requireActivity() as? AppCompatActivity
        appCompatActivity?.setSupportActionBar(binding.tabContent.toolbar)
        appCompatActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)

        // The close event is sent before CloseHandler runs, so it is recorded even if closing ends
        // the screen.
        binding.tabContent.settingImage.setOnClickListener {
            EventDispatcher.dispatchClose()
            CloseHandler.close(requireContext())
        }

        // The service is looked up by route on every tap; if the lookup yields null, the safe call
        // skips opening the H5 page.
        binding.tabContent.hongBaoImage.setOnClickListener {
            EventDispatcher.dispatchHelp()
            if (activity is Activity) {
                (RouteNavigator.findService(StringDecoder.decode(byteArrayOf(), 73)) as OpenH5DrawProvider?)
                    ?.openH5Draw(requireContext())
            }
        }

    }



    /**
     * Pins the header content so it does not scroll away; observeViewModel sets this before any
     * images arrive.
     */
    private fun disableToolbarScroll() {
        val params = binding.layoutContent.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    }

    /**
     * Lets the header content scroll off with the list; the first image emission switches it back
     * on.
     */
    private fun enableToolbarScroll() {
        val params = binding.layoutContent.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
    }

    override fun onFirstResume() {
        super.onFirstResume()
    }


    /**
     * Returns true while the stored counter is below 2. For example, a stored 1 gives true and
     * onResume shows no dialog, while a stored 3 gives false and the dialog opens.
     */
    private fun shouldShowGuide(): Boolean {
        val storeLong =
            MmkvStore.getInstanceLazy().readLong()
        return storeLong < 2
    }

    /**
     * Runs the setup that needs the bound views: it adjusts the header for one package name, wires
     * the toolbar, fills menuItems, attaches the grid adapter and sets the tap handling.
     */
    override fun onReady() {
        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 161))
        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 72) + AppContext.getApp().packageName)
        // 特定包名下隐藏标题与关闭按钮
        if (AppContext.getApp().packageName == TextDecoder.decode(byteArrayOf(), 182)) {
            binding.tabContent.titleText.visibility = View.GONE
            binding.tabContent.settingImage.visibility = View.INVISIBLE
            binding.tabContent.moreText.text = TextDecoder.decode(byteArrayOf(), 43)
        }
        setupToolbar()
        // menuItems must be filled before the adapter is built, because the click handler indexes
        // the same list by adapter position.
        buildMenuItems()

        adapter = MagicHomeAdapter(menuItems)
        binding.tabContent.recyclerView.adapter = adapter

        // The grid uses two columns, so the four entries form two rows.
        if (isAdded) {
            binding.tabContent.recyclerView.layoutManager =
                GridLayoutManager(
                    requireContext(),
                    2
                )
        }

        adapter.setOnItemClickListener(
            object : OnItemClickListener {
                override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val currentTime = System.currentTimeMillis()
                    // Taps less than 1000 ms after the previous tap are ignored. For example, taps
                    // at 0, 600 and 1500 ms give only the first action, because the tap at 600
                    // moves lastClickTime to 600 and leaves only 900 ms before the third.
                    if (currentTime - lastClickTime > 1000) { // 防止快速连击
                        // The position maps straight to menuItems, whose order buildMenuItems
                        // fixes.
                        val type = menuItems[position].type
                        type.log()

                        ConfigHolder.loadConfig().log(TextDecoder.decode(byteArrayOf(), 160) + type)

                        // Only the four known formats send an event; any other type skips the
                        // event but still navigates below.
                        when (type) {
                            CoverFormat.CARTOON -> {
                                EventDispatcher.dispatchCartoon()
                            }

                            CoverFormat.GENDER -> {
                                EventDispatcher.dispatchGender()
                            }

                            CoverFormat.CHILDHOOD -> {
                                EventDispatcher.dispatchChildhood()
                            }

                            CoverFormat.AGEING -> {
                                EventDispatcher.dispatchAgeing()
                            }

                            else -> {
                            }
                        }

                        // Every accepted tap opens the same route whatever the type; the type
                        // shows up only in the log and in the event sent above.
                        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 2))
                            .navigation()
                    }
                    // Updated on ignored taps as well, so a steady run of quick taps keeps
                    // extending the blocked window.
                    lastClickTime = currentTime
                }
            })

        // The header image is hidden, yet its debounced click handler is still attached and would
        // run if the view were shown again.
        binding.headerLayout.imageView.visibility = View.GONE
        binding.headerLayout.imageView.setDebouncedClickAction {
            EventDispatcher.dispatchHeaderButton()

            if (activity is Activity) {
                (RouteNavigator.findService(TextDecoder.decode(byteArrayOf(), 129)) as OpenH5DrawProvider?)
                    ?.openH5Draw(requireContext())
            }

        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainFragmentBinding =
        MainFragmentBinding.bind(inflater, container, false)


    /**
     * Appends the four grid entries in the order childhood, gender, cartoon, ageing; each entry
     * pairs a format with its icon, display name and a decoded text.
     */
    private fun buildMenuItems() {
        menuItems.add(
            LoadKey(
                CoverFormat.CHILDHOOD,
                R.drawable.magic_camera_home_back_childhood_icon,
                CoverFormat.CHILDHOOD.displayName(),
                TextDecoder.decode(byteArrayOf(), 235)
            )
        )
        menuItems.add(
            LoadKey(
                CoverFormat.GENDER,
                R.drawable.magic_camera_home_gender_icon,
                CoverFormat.GENDER.displayName(),
                TextDecoder.decode(byteArrayOf(), 23)
            )
        )
        menuItems.add(
            LoadKey(
                CoverFormat.CARTOON,
                R.drawable.magic_camera_home_cartoon_icon,
                CoverFormat.CARTOON.displayName(),
                StringDecoder.decode(byteArrayOf(), 5)
            )
        )
        menuItems.add(
            LoadKey(
                CoverFormat.AGEING,
                R.drawable.magic_camera_home_ageing_icon,
                CoverFormat.AGEING.displayName(),
                TextDecoder.decode(byteArrayOf(), 199)
            )
        )
    }

    /**
     * Rebuilds the pager and tabs for a new list of tab titles; it runs on every emission of the
     * types live data.
     */
    private fun initTabs(tabs: List<String>) {
        // The list is cleared first so that list positions match the new tab positions, each page
        // being created with its own index.
        pageFragments.value.clear()
        tabs.forEachIndexed { index, s ->
            pageFragments.value.add(ItemListFragment.newInstance(
                TextDecoder.decode(byteArrayOf(), 53),
                s,
                TextDecoder.decode(byteArrayOf(), 21),
                index
            ))
        }

        // The page count follows the tabs list; a cached fragment is returned when one exists at
        // that position.
        pageAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // a page that the reload state cleared is made again from its tab
            override fun createFragment(position: Int): Fragment =
                pageFragments.value.getOrNull(position) ?: ItemListFragment.newInstance(
                    TextDecoder.decode(byteArrayOf(), 53),
                    tabs[position],
                    TextDecoder.decode(byteArrayOf(), 21),
                    position
                )
        }


        // Keeps one page on each side of the current page alive beside it.
        binding.viewPager.offscreenPageLimit = 1
        // With saving turned off, the pager does not restore its fragments from saved state, so
        // pages come back only through createFragment.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = pageAdapter

        // The two true flags turn on auto-refresh when the adapter's data changes and smooth
        // scrolling when a tab is clicked.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(
                    tab: TabLayout.Tab,
                    position: Int
                ) {
                    val customTab: View =
                        layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
                    val tv: TextView = customTab.findViewById(R.id.text)
                    // The tag holds the TextView so that styleTab can restyle the label without
                    // searching the view again.
                    customTab.tag = tv
                    tv.text = tabs[position]

                    tab.customView = customTab
                    tab.text = tabs[position]
                }
            }).attach()


        // selectedIndex, the log, the tracking event and the styling all update only on a real
        // selection change; reselecting a tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedIndex = tab?.position!!
                ConfigHolder.loadConfig()
                    .log(
                        StringDecoder.decode(byteArrayOf(), 99) + selectedIndex +
                                TextDecoder.decode(byteArrayOf(), 98) + tab?.text
                    )
                EventDispatcher.dispatchTabSelected()
                AnalyticsSink.track(
                    StringDecoder.decode(byteArrayOf(), 73),
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 204) to tab?.text.toString()
                    )
                )
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The listener is added after attach has already selected the first tab, so no selection
        // callback fires for it, and it is styled here by hand.
        styleTab(binding.tabLayout.getTabAt(0), true)

    }

    /**
     * Registers all view-model observers and header controls; onCreateView calls it once the base
     * class has created the view.
     */
    fun observeViewModel() {
        disableToolbarScroll()

        // Each image emission re-enables header scrolling and asks the view model to publish the
        // tab types, which reach initTabs through the observer below.
        getViewModel().getImagesLiveData().observe(viewLifecycleOwner) {
            ConfigHolder.loadConfig()
                .log(TextDecoder.decode(byteArrayOf(), 174))
            enableToolbarScroll()
            getViewModel().publishTypes(it)
        }

        getViewModel().getTypesLiveData().observe(viewLifecycleOwner) {
            initTabs(it)
        }

        // The verticalOffset is zero when the bar is fully expanded and grows more negative as it
        // collapses; the back button shows only past 1000 px. For example, -1200 shows it and -400
        // hides it.
        binding.appBar.addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (verticalOffset < -1000) {
                        binding.backButton.visibility = View.VISIBLE
                    } else {
                        binding.backButton.visibility = View.INVISIBLE
                    }
                }
            }
        )

        // The button works only when the app bar uses AppBarLayout.Behavior, the bar is not
        // already at offset 0, and there is at least one cached page.
        binding.backButton.setOnClickListener {
            val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                val appbar =
                    behavior
                if (appbar.topAndBottomOffset != 0 && pageFragments.value.size > 0) {
                    pageFragments.value
                        .get(selectedIndex)
                        .scrollToTop()
                    // Setting the offset to 0 moves the app bar back to its fully expanded
                    // position after the page has scrolled to the top.
                    appbar.topAndBottomOffset = 0
                }
            }

        }

        binding.tabContent.titleText.setDebouncedClickAction {
            TitleAction.perform()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        ConfigHolder.loadConfig().log(TextDecoder.decode(byteArrayOf(), 146))
        // The observers are registered here, once per view creation, after super has returned the
        // view.
        observeViewModel()
        return onCreateView
    }


    /**
     * Both states use 20 dp text; the selected state adds a bold typeface, its own colour and the
     * select_tab_yes background. Tabs without a tagged TextView are left unchanged.
     */
    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        val tv = tab?.customView?.tag as? TextView
        if (selected) {
            if (tv != null) {
                tv.text = tab?.text.toString()
                tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 20f
                )
                tv.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 202)))
                tv.setTypeface(Typeface.DEFAULT_BOLD)
                tv.background= ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
            }
        } else {
            if (tv != null) {
                tv.text = tab?.text.toString()
                tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 20f
                )
                tv.setTypeface(Typeface.DEFAULT)
                tv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 204)))
                tv.background= ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
            }
        }
    }

    /**
     * Shows the frame dialog on the parent fragment manager under a fixed tag.
     */
    fun showDialog() {
        ConfigHolder.loadConfig()
            .log(StringDecoder.decode(byteArrayOf(), 130))

        val dialog: FrameDialogFragment = FrameDialogFragment()

        dialog.show(
            parentFragmentManager,
            TextDecoder.decode(byteArrayOf(), 85)
        )
    }

    private fun getPageFragments() = pageFragments.value

    private fun getViewModel() = viewModel.value as ChangeBgMainViewModel

    /**
     * Holds nothing at first and is emptied in clearViewCache when the view is destroyed.
     */
    private val viewCache11 = HashMap<Any, Any>()

    /**
     * Observes the view-model state with the fragment as owner, then shows the dialog when the
     * guide check returns false.
     */
    override fun onResume() {
        super.onResume()
        ConfigHolder.loadConfig().log(TextDecoder.decode(byteArrayOf(), 88))
        // The loading and reload states show the loading view and title, the loaded state hides
        // both, and any other state is ignored.
        getViewModel().state.observe(this) {
            when (it) {
                is LoadingState -> {
                    ConfigHolder.loadConfig()
                        .log(TextDecoder.decode(byteArrayOf(), 17))
                    binding.loadingView.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                }

                is LoadedState -> {
                    ConfigHolder.loadConfig()
                        .log(StringDecoder.decode(byteArrayOf(), 28))
                    binding.loadingView.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                }

                is ReloadState -> {
                    ConfigHolder.loadConfig()
                        .log(StringDecoder.decode(byteArrayOf(), 228))
                    binding.loadingView.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                    // Emptying the cache makes createFragment build fresh pages from the tab
                    // titles, and the back button stops scrolling pages until the list is
                    // refilled.
                    getPageFragments().clear()
                }

                else -> {
                }
            }
        }
        if (!shouldShowGuide()) {
            showDialog()
        }
    }

    /**
     * The cache is cleared after the base class has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    override fun onStop() {
        super.onStop()
        // 关闭 Timer
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Empties the map, so that no views are held once the view is gone.
     */
    override fun clearViewCache() {
        viewCache11.clear()  // 清空缓存
    }


}
