/*
 * Shows a cut-out portrait as a sticker over a chosen background, lets the user swap backgrounds
 * from a tabbed thumbnail list, and saves the result to the gallery. onInitialize must run before
 * initWindowAndFragment, because the latter reads binding and imagePath, which only onInitialize
 * sets. Setting originalPath starts a chain of observers: compress fills resultList,
 * segmentPortraitPic fills portraitPath, and portraitPath adds the sticker; a LoadFailed state
 * ends the chain with a failure dialog. Template data from mainViewModel fills the thumbnail
 * adapter and tabs, and tabPositions links each tab index to its item range so tabs and list can
 * follow each other.
 */
package app.background.edit

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.wallpaper.main.changebg.BannerLoader
import com.cutout.app.changebg.R
import app.folder.ui.ThumbnailAdapter
import app.changebg.databinding.StickerEditBinding as ChangeBgActivityEditBinding
import com.cutout.app.changebg.sticker.DrawableSticker
import app.background.gallery.BackgroundGalleryFragment as InfoDialog
import app.background.gallery.ShareDialogFragment as ResultActionDialog
import app.changebg.viewmodel.ChangeBgEditViewModel as EditViewModel
import app.ui.dialog.MessageDialogFragment as ExitDialog
import app.ui.dialog.ActionDialogFragment as FailDialog
import app.ui.dialog.BackKeyDialogFragment
import app.net.model.ImageListResponse as TemplateData
import app.net.model.ImageInfo as TemplateItem
import app.events.dispatch.AppAnalytics
import app.camera.dispatch.log.ImageUtils
import app.camera.dispatch.log.AppLogger
import app.ad.binding.dialog.ChangeBgMainViewModel as TemplateViewModel
import app.base4.ErrorState as LoadFailed
import app.ui.helper.Toaster as ToastUtil
import app.core.ui.base.common.host.EmbedHostActivity
import api.AppProxy
import com.google.android.material.tabs.TabLayout
import app.crypto.strings.StringCodec
import app.crypto.strings.StringDecoder
import com.mc.cpyr.molule_change_background.sticker.StickerView
import app.sdk.config.options.LoadOptions as AdOptions
import app.ui.ext.click.setDebouncedClickAction as singleClick
import com.ext.ui.ad.unlock.UnlockDialogs as GateHelper
import app.core.util.StatusBarUtil
import api.EventDispatcher as Analytics
import com.tracking.sdk.core.AppConfig
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearSnapHelper

@Route(path = "/change/background/edit")
class BackgroundEditActivity : EmbedHostActivity() {

    /**
     * Read from the launch extras and only logged in the code shown.
     */
    private var templateId = 0
    private var categoryId = 0
    /**
     * Loaded straight into backgroundImage in loadBackground; a missing extra becomes the text
     * "null" through toString() rather than throwing.
     */
    private lateinit var imagePath: String
    private lateinit var imageName: String
    private lateinit var bgName: String

    private lateinit var binding: ChangeBgActivityEditBinding
    private lateinit var tabAdapter: ThumbnailAdapter

    /**
     * Scoped to this activity and created on first access; it supplies the template list and the
     * tab titles.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TemplateViewModel::class.java)
    }

    /**
     * Created on first access and holds the edit pipeline state that the observers in
     * loadBackground react to.
     */
    private val editViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EditViewModel::class.java)
    }

    /**
     * Starts at -1 so the first tap on any thumbnail, including position 0, counts as a new
     * selection.
     */
    private var selectedPage = -1

    /**
     * Tab index mapped to a [start, end) range of adapter positions; rebuilt by
     * groupPositionsByType each time template data arrives.
     */
    private var tabPositions = hashMapOf<Int, List<Int>>()

    private val layoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    /**
     * Backs the thumbnail adapter; the click listener reads name and url from it by adapter
     * position.
     */
    private var tabTypes: MutableList<TemplateItem> = ArrayList()

    /**
     * Lazy so it is only resolved after binding has been inflated in onInitialize.
     */
    private val stickerView: StickerView by lazy { binding.stickerView }

    /**
     * One dialog instance shared by showProgress and dismissDialog, so the dismiss from the
     * portrait or failure observers closes the same dialog that showProgress opened.
     */
    private val loadingDialog by lazy { BackKeyDialogFragment() }

    /**
     * Set with scrollTarget by moveToPosition when the target lies past the last visible item; the
     * next scroll-state change consumes both.
     */
    private var shouldSmoothScroll = false
    /**
     * True after a touch-down on the list and cleared when a tab is selected, so only user
     * scrolling moves the tab indicator.
     */
    private var userTouching = false
    /**
     * Holds the first visible position as of the last user-driven scroll.
     */
    private var currentPage = 0
    private var scrollTarget = 0

    /**
     * Runs the setup steps that need binding; loadBackground attaches the edit observers before
     * observeViewModel starts the template load.
     */
    override fun initWindowAndFragment() {
        StatusBarUtil.setTransparentStatusBar(window)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        AppAnalytics.editPageShow()

        // Sticker mode is false while editing and is switched to true only while the result layout
        // is shown.
        stickerView.setStickerMode(false)
        stickerView.setShowDetail(true)

        setupButtons()
        loadBackground()
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * Inflates the layout through data binding, then copies launch extras into fields and into the
     * edit view model.
     */
    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        intent.extras?.apply {
            templateId = getInt(StringCodec.decode(byteArrayOf(), 38))
            AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 236) + templateId)

            categoryId = getInt(StringCodec.decode(byteArrayOf(), 220))
            AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 112) + categoryId)

            imagePath = getString(StringCodec.decode(byteArrayOf(), 59)).toString()
            AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 206) + imagePath)

            imageName = getString(StringDecoder.decode(byteArrayOf(), 216)).toString()
            AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 116) + imageName)

            bgName = getString(StringCodec.decode(byteArrayOf(), 53)).toString()
            AppLogger.logger().d(StringCodec.decode(byteArrayOf(), 83) + bgName)

            // LiveData keeps this value, so the originalPath observer attached later in
            // loadBackground still receives it and starts compression.
            editViewModel.originalPath.value = bgName
            editViewModel.backgroundName.value = imageName
        }
    }

    /**
     * Wires each button; every handler uses the debounced click wrapper so quick repeat taps are
     * dropped.
     */
    private fun setupButtons() {
        binding.backButton.singleClick {
            // The back action depends on which layout is showing: from the result layout it
            // finishes at once, from the edit layout it asks first; with GONE it does nothing.
            if (binding.resultLayout.visibility == View.VISIBLE) {
                AppAnalytics.resultBack()
                finish()
            } else if (binding.resultLayout.visibility == View.INVISIBLE) {
                AppAnalytics.editBack()
                val title = getString(R.string.change_bg_exit_tip1)
                val text = getString(R.string.change_bg_exit_tip2)
                showExitDialog(title, text)
            }
        }

        // The title-bar back always asks before leaving, whichever layout is visible.
        binding.titleBar.backText.singleClick {
            AppAnalytics.titleBackClick()
            val title = getString(R.string.change_bg_exit_tip1)
            val text = getString(R.string.change_bg_exit_tip2)
            showExitDialog(title, text)
        }

        binding.titleBar.infoButton.singleClick {
            AppAnalytics.infoClick()
            InfoDialog.newInstance(StringCodec.decode(byteArrayOf(), 57))
                .showDialog(supportFragmentManager, StringCodec.decode(byteArrayOf(), 225))
                .subscribe { }
        }

        // Saving runs only inside the onUnlocked callback passed to GateHelper.show, so nothing is
        // rendered or stored until that callback fires.
        binding.titleBar.saveButton.singleClick {
            AppAnalytics.saveClick()
            AppAnalytics.saveStart()
            showLoadingDialog(StringCodec.decode(byteArrayOf(), 204)) {
                scope().launch {
                    // Renders the current background and sticker composite; storing it in the view
                    // model keeps it available after the layout switch.
                    val bitmap = stickerView.createBitmap()
                    editViewModel.bitmap.value = bitmap
                    // On success the edit and bottom layouts hide, the result layout shows and a
                    // banner loads into its container; on failure only a toast appears and editing
                    // continues.
                    if (ImageUtils.saveToGallery2(this@BackgroundEditActivity, bitmap)) {
                        binding.editLayout.visibility = View.INVISIBLE
                        binding.bottomLayout.visibility = View.INVISIBLE
                        binding.resultLayout.visibility = View.VISIBLE
                        BannerLoader.load(
                            binding.resultPanel.adContainer,
                            StringCodec.decode(byteArrayOf(), 70),
                            AdOptions(true),
                            this@BackgroundEditActivity
                        )
                        stickerView.setStickerMode(true)
                        Toast.makeText(
                            AppProxy.appContext(),
                            StringCodec.decode(byteArrayOf(), 72),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            AppProxy.appContext(),
                            StringDecoder.decode(byteArrayOf(), 209),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // Reverses the save switch: edit layouts visible again, result hidden and sticker mode
        // turned off.
        binding.resultPanel.continueEditButton.singleClick {
            AppAnalytics.continueEditClick()
            binding.editLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            binding.resultLayout.visibility = View.INVISIBLE
            stickerView.setStickerMode(false)
        }

        binding.resultPanel.resultActionButton.singleClick {
            val logger = AppLogger.logger()
            val prefix = StringCodec.decode(byteArrayOf(), 87)
            val config = AppConfig.instance
            logger.d(prefix + config.flag())
            // The result action dialog opens only when the config flag equals the fixed decoded
            // value; otherwise a toast is shown.
            if (config.flag() == StringCodec.decode(byteArrayOf(), 148)) {
                AppAnalytics.resultActionClick()
                ResultActionDialog.newInstance()
                    .showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 29))
            } else {
                ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 112))
            }
        }
    }

    /**
     * Attaches the edit observers; the first background comes from imagePath, and later picks
     * arrive through backgroundPath with centerCrop and a fallback image on error.
     */
    private fun loadBackground() {
        Glide.with(this).load(imagePath).into(binding.backgroundImage)

        editViewModel.backgroundPath.observe(this, Observer { url ->
            Glide.with(this)
                .load(url)
                .centerCrop()
                .error(R.mipmap.change_bg_img_fail_mid)
                .into(binding.backgroundImage)
        })

        editViewModel.backgroundName.observe(this, Observer { name ->
            binding.backgroundName.text = name
        })

        // Each new original path shows the shared progress dialog and starts compression with the
        // fixed arguments 0 and -1.
        editViewModel.originalPath.observe(this, Observer { path ->
            AppAnalytics.cutoutStart()
            AppLogger.logger().d(StringCodec.decode(byteArrayOf(), 234))
            showProgress()
            editViewModel.compress(this, path!!, 0, -1)
        })

        // Only a successful result moves on; its data name is passed to portrait segmentation.
        editViewModel.resultList.observe(this, Observer { result ->
            if (result != null && result.isSuccess()) {
                val data = result.data
                editViewModel.segmentPortraitPic(data?.name!!)
            }
        })

        // The progress dialog closes whether or not a portrait came back; every non-empty path
        // adds another sticker rather than replacing one.
        editViewModel.portraitPath.observe(this, Observer { path ->
            dismissDialog()
            if (!path.isNullOrEmpty()) {
                AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 115))
                val bitmap = ImageUtils.loadBitmap(path)
                val drawable = BitmapDrawable(resources, bitmap)
                stickerView.addSticker(DrawableSticker(drawable))
            } else {
                AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 221))
            }
        })

        // A LoadFailed state closes the progress dialog and opens the failure dialog; any click
        // result other than -1 then opens the info dialog.
        editViewModel.state.observe(this, Observer { state ->
            if (state is LoadFailed) {
                AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 34) + state.message)
                dismissDialog()
                FailDialog.newInstance()
                    .showDialog(supportFragmentManager, StringCodec.decode(byteArrayOf(), 43))
                    .subscribeBy { click ->
                        if (click != -1) {
                            InfoDialog.newInstance(StringCodec.decode(byteArrayOf(), 232))
                                .showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 168))
                                .subscribe { }
                        }
                    }
            }
        })
    }

    /**
     * Sets up the horizontal thumbnail list, its selection handling and the link between list
     * scrolling and tab position.
     */
    private fun setupRecyclerView() {
        tabAdapter = ThumbnailAdapter(tabTypes)
        binding.thumbnailTabs.recyclerView.adapter = tabAdapter
        binding.thumbnailTabs.recyclerView.layoutManager = layoutManager
        // LinearSnapHelper settles the list on the item nearest the centre after a fling.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.thumbnailTabs.recyclerView)

        tabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                AppLogger.logger().d(StringCodec.decode(byteArrayOf(), 156) + position)
                // Tapping the already selected thumbnail is ignored, so no event or reload fires
                // for it.
                if (selectedPage != position) {
                    AppAnalytics.backgroundSelect()
                    Analytics.onEvent(
                        StringCodec.decode(byteArrayOf(), 7),
                        mapOf(StringDecoder.decode(byteArrayOf(), 94) to tabTypes[position].name)
                    )
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    selectedPage = position
                    // Redraws every row so both the old and the new selection change their look.
                    adapter.notifyDataSetChanged()
                    // Posting the url triggers the backgroundPath observer, which reloads
                    // backgroundImage.
                    editViewModel.backgroundPath.value = tabTypes[position].url
                    editViewModel.backgroundName.value = tabTypes[position].name
                }
            }
        })

        binding.thumbnailTabs.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                userTouching = true
            }
            // Returning false leaves the event to the list, so scrolling and item clicks still
            // work.
            false
        }

        binding.thumbnailTabs.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Finishes the second step of moveToPosition once the first jump has caused a
                // scroll-state change, and clears the flag first so it runs only once.
                if (shouldSmoothScroll) {
                    shouldSmoothScroll = false
                    moveToPosition(layoutManager, recyclerView, scrollTarget)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipped for scrolls caused by tab selection, so a tab-driven jump does not move
                // the indicator back. Example: ranges {0:[0,5], 1:[5,12]} with last visible item 7
                // select tab 1.
                if (userTouching) {
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    // Follow the list with the tab whose item range holds the last visible item
                    tabPositions.filter { it.value[0] < lastVisible && it.value[1] > lastVisible }.forEach {
                        AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 100) + it.key)
                        binding.thumbnailTabs.tabLayout.setScrollPosition(it.key, 0.0f, true)
                    }
                    currentPage = firstVisible
                }
            }
        })
    }

    /**
     * Starts the template load and observes both the item list and the tab titles.
     */
    private fun observeViewModel() {
        mainViewModel.loadBackgrounds()
        mainViewModel.getImagesLiveData().observe(this, Observer { data ->
            mainViewModel.publishTypes(data)
            // An empty item list leaves the adapter as it was, but tabPositions is still rebuilt
            // from it.
            if (data.items.isNotEmpty()) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 85),
                    StringDecoder.decode(byteArrayOf(), 240) + data.items[0] + " "
                )
                tabAdapter.setList(data.items)
            }
            tabPositions = groupPositionsByType(data)
        })
        // Each emission of titles calls addTabs, which appends tabs and registers another
        // selection listener.
        mainViewModel.getTypesLiveData().observe(this, Observer<List<String>> { titles ->
            addTabs(titles)
        })
    }

    // Brings the item at the given position into view; a target past the visible range
    // is finished in onScrollStateChanged.
    fun moveToPosition(manager: LinearLayoutManager, recyclerView: RecyclerView, position: Int) {
        // Example with visible items 3 to 8: target 2 jumps directly, target 5 smooth-scrolls by
        // the left offset of child index 2, and target 12 jumps and is completed on the next
        // scroll-state change.
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position)
        } else if (position <= lastItem) {
            val childAt = recyclerView.getChildAt(position - firstItem)
            recyclerView.smoothScrollBy(0, childAt.left)
        } else {
            recyclerView.scrollToPosition(position)
            scrollTarget = position
            shouldSmoothScroll = true
        }
    }

    /**
     * Any click result other than -1 from the exit dialog closes the activity.
     */
    private fun showExitDialog(title: String, text: String) {
        AppAnalytics.exitDialogShow()
        ExitDialog.newInstance(title, text).apply {
            showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 70)).subscribeBy { click ->
                if (click != -1) {
                    finish()
                }
            }
        }
    }

    /**
     * Despite its name, it hands the text to GateHelper.show and runs callback only through
     * onUnlocked.
     */
    private fun showLoadingDialog(text: String, callback: () -> Unit) {
        GateHelper.show(text, supportFragmentManager, onUnlocked = callback)
    }

    /**
     * Closes the same dialog instance that showProgress opens.
     */
    private fun dismissDialog() {
        loadingDialog.dismiss()
    }

    private fun showProgress() {
        loadingDialog.showDialog(supportFragmentManager, StringCodec.decode(byteArrayOf(), 155))
    }

    // Maps each type group's index to its [start, end) range in the item list.
    private fun groupPositionsByType(count: TemplateData): HashMap<Int, List<Int>> {
        val res = hashMapOf<Int, List<Int>>()
        count.items.groupBy { it.type }.let { grouped ->
            var totalExacted = 0
            grouped.entries.forEachIndexed { ind, entry ->
                entry.value.let { slice ->
                    res[ind] = listOf(totalExacted, totalExacted + slice.size)
                    totalExacted += slice.size
                }
            }
        }
        return res
    }

    /**
     * Adds one tab per title, then a listener that scrolls the list to the start of that tab's
     * range.
     */
    private fun addTabs(tabs: List<String>) {
        tabs.forEach { title ->
            binding.thumbnailTabs.tabLayout.addTab(binding.thumbnailTabs.tabLayout.newTab().also { it.text = title })
        }

        binding.thumbnailTabs.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                AppAnalytics.tabClick()
                tab?.let {
                    Analytics.onEvent(
                        StringDecoder.decode(byteArrayOf(), 108),
                        mapOf(StringCodec.decode(byteArrayOf(), 132) to it.text.toString())
                    )
                }
                // Clearing this before the jump stops onScrolled from moving the indicator in
                // response to the scroll that follows.
                userTouching = false
                // A null tab throws here; otherwise its position is the key into tabPositions.
                val tabIndex = tab?.position!!

                AppLogger.logger().d("")

                // Jumps to the first position of the selected tab's range; a tab with no entry in
                // tabPositions leaves the list where it is.
                tabPositions.filterKeys { it == tabIndex }.onEach {
                    AppLogger.logger().d(StringCodec.decode(byteArrayOf(), 86) + it.value.first())
                    binding.thumbnailTabs.recyclerView.scrollToPosition(it.value.first())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
