/*
 * Shows a vertically paged list of wallpaper entries and other item types taken from the fragment
 * arguments, and lets the user preview, download and apply the selected entry. onFirstResume reads
 * the starting index and list, registers a binder per item class and builds the pager. The page
 * listener keeps currentIndex in step with the visible page. isShowingImage and isShowingVideo
 * read the item at currentIndex to choose between Glide image loading and playback through the
 * shared player. The action button's label decides whether a tap applies the entry or downloads
 * it, and downloaded images go to the activity-scoped BitmapViewModel.
 */
package app.gallery.ui

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lqd.eme.b.RACK

import com.app.main.base.dialog.DialogLauncher
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.core.util.DensityUtil
import com.app.main.common.StoragePaths
import app.ui.dialog.ExitConfirmDialogFragment as ApplyResultDialog
import app.ui.dialog.ProgressDialogFragment as DownloadProgressDialog
import com.app.main.common.guide.GuideView
import app.background.picker.adapter.ImageSize as FeedAdItem
import app.background.picker.adapter.BigImageDelegate as FeedAdItemBinder
import app.background.picker.adapter.WallpaperDetailAdapter as WallpaperItemBinder
import app.camera.dispatch.model.BookSummary as WallpaperItem
import app.camera.dispatch.log.AppLogger as AppLog
import app.camera.dispatch.log.ImageUtils as WallpaperDownloader
import com.app.main.common.track.EventTracker
import app.face.registry.PageType as PlayStatus
import app.face.registry.VideoPlayerView as VideoPlayer
import com.app.main.wallpaper.R
import app.wallpaper.databinding.WallpaperDetailBinding
import app.wallpaper.picker.WallpaperPreviewDialog as ApplyDialogFactory
import app.wallpaper.ui.popup.ImageInfoPopup as MorePopupWindow
import app.wallpaper.ui.popup.PageListener as OnPagerListener
import app.wallpaper.ui.popup.WallpaperRecyclerLayout as PagerLayoutManager
import app.wallpaper.viewmodel.BitmapViewModel
import app.ads.prefs.AdPrefs as FeatureSwitch
import com.ext.ui.ad.unlock.UnlockDialogs
import app.ui.ext.click.setDebouncedClickAction as onSingleClick
import app.common.lib.android.ui.list.ItemAdapter as TypedListAdapter
import app.util.ScreenInfo
import app.core.util.AppContext

/**
 * Registered with ARouter under this path, so callers can open it by route instead of by class.
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseFragment<WallpaperDetailBinding>() {

    /**
     * Flipped by every item tap. It starts false, so the first tap shows previewGroup and hides
     * the action button, and the second tap restores them.
     */
    private var panelVisible = false
    /**
     * Written only by the video download callback's done flag. handleBtnTextIsUse applies a video
     * only while it is true and otherwise shows a toast.
     */
    private var isHome = false
    /**
     * Replaced by a new window on each thumbnail tap, so it always holds the most recently created
     * popup.
     */
    private var popup: MorePopupWindow? = null
    /**
     * Created in setupRecycler; showPreview dereferences it with !!, so showPreview must not run
     * before setupRecycler.
     */
    private var layoutManager: PagerLayoutManager? = null
    private val adapter = TypedListAdapter()

    /**
     * Stays -1 until the arguments are read. Every helper that indexes items with it needs a valid
     * index, or the lookup throws.
     */
    private var currentIndex = -1
    /**
     * The same list is given to the adapter, so an adapter position and an index here refer to the
     * same entry.
     */
    private var items: List<Any> = ArrayList()

    /**
     * Default MMKV instance; it holds the integer flag that showGuideOnce uses to show the guide
     * only once.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * Shows the download progress and apply-result dialogs and passes the dialog result back
     * through a callback.
     */
    private val viewModel by lazy { DialogLauncher(this) }
    /**
     * A single player shared by all pages. It is paused for image and non-wallpaper pages and
     * attached to the visible page's media container for video.
     */
    private val sharedViewModel by lazy { VideoPlayer(requireContext(), this) }

    /**
     * Scoped to the activity with NewInstanceFactory, so other fragments of the same activity get
     * this instance. downImageFile posts fetched bitmaps into its bitmaps LiveData.
     */
    private val bitmapViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(BitmapViewModel::class.java)
    }

    /**
     * Hands bitmapViewModel to BaseFragment as this screen's state holder.
     */
    override fun getStateHolder(): BaseViewModel = bitmapViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WallpaperDetailBinding = WallpaperDetailBinding.inflate(inflater, container, false)

    override fun onFirstResume() {
        super.onFirstResume()
        // The list is required (!!), and the index must point into it, because the title is read
        // from items[currentIndex] straight after.
        arguments?.let {
            currentIndex = it.getInt(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 0))
            items = it.getParcelableArrayList<Parcelable>(
                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 235)
            )!!
        }
        AppLog.logger()
            .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 206) + items.size)
        AppLog.logger()
            .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 0) + currentIndex)

        // The cast requires the starting entry to be a WallpaperItem; its format field becomes the
        // title.
        binding.titleText.text = (items[currentIndex] as WallpaperItem).format

        // Tapping an item toggles between the preview overlay and the action button
        val itemBinder = WallpaperItemBinder(object : WallpaperItemBinder.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                panelVisible = !panelVisible
                if (panelVisible) {
                    binding.previewGroup.visibility = View.VISIBLE
                    binding.previewProgress.visibility = View.GONE
                } else {
                    binding.previewGroup.visibility = View.GONE
                    binding.previewProgress.visibility = View.VISIBLE
                }
            }
        })
        // The adapter picks a binder by item class, so every class in items needs a registration
        // before updateItems runs.
        adapter.register(WallpaperItem::class, itemBinder)
        adapter.register(
            FeedAdItem::class,
            FeedAdItemBinder(this, oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 236))
        )
        // Runs after both registrations, so WallpaperItem and FeedAdItem rows can both be bound.
        adapter.updateItems(items)

        setupRecycler()
        // Sets the action button's first label from FeatureSwitch before any page-selected
        // callback arrives.
        updateState()

        binding.previewProgress.onSingleClick {
            // The current label picks the action: one fixed label routes to applying, and any
            // other label starts a download. The click is debounced by onSingleClick.
            if (binding.previewProgress.getDefaultContent() ==
                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 186)
            ) {
                handleBtnTextIsUse()
            } else {
                downloadWallpaper()
            }
        }
    }

    override fun initListener() {
        // Records the back and exit events before finishing the whole host activity, not just this
        // fragment.
        binding.closeButton.setOnClickListener {
            EventTracker.trackBackClick()
            EventTracker.trackDetailExit()
            requireActivity().finish()
        }
        binding.thumbnail.onSingleClick {
            AppLog.logger()
                .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 226))
            // Opens a fresh popup anchored below the thumbnail, shifted 150dp to the left, on
            // every tap.
            popup = MorePopupWindow(requireActivity())
            val window = popup
            if (window != null) {
                window.showAsDropDown(binding.thumbnail, DensityUtil.dpToPx(-150f), 0)
                // Dim the activity while the popup is shown
                val attributes = requireActivity().window.attributes
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes
            }
        }
        // Runs while listeners are set up, so the one-time guide appears when the screen first
        // opens.
        showGuideOnce()
    }

    private fun setupRecycler() {
        layoutManager = PagerLayoutManager(requireActivity())

        // The adapter is attached before the layout manager, and the page listener is registered
        // on that layout manager right after.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        layoutManager!!.setOrientation(1)
        layoutManager!!.setPageListener(object : OnPagerListener {
            // currentIndex is updated before refreshPreview because the type checks inside
            // showPreview read currentIndex, not position. For example, swiping from page 2 to
            // page 3 sets currentIndex to 3 first, so page 3's language field decides image or
            // video. Read entries get a fixed label with the play icon hidden; others fall back to
            // updateState. Non-wallpaper pages make the button INVISIBLE, which keeps its layout
            // space, and pause the shared player.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 241) + position)
                currentIndex = position
                if (items[position] is WallpaperItem) {
                    binding.previewProgress.visibility = View.VISIBLE
                    refreshPreview(position)
                    binding.titleText.text = (items[position] as WallpaperItem).format
                    if ((items[position] as WallpaperItem).isRead) {
                        binding.previewProgress.setContent(
                            oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 207)
                        )
                        binding.previewProgress.setPlayImgVisible(false)
                    } else {
                        updateState()
                    }
                } else {
                    binding.previewProgress.visibility = View.INVISIBLE
                    sharedViewModel.pausePlayback()
                }
            }

            // Only logs the attach change; paging relies on onPageSelected.
            override fun onChildAttachChanged(isNext: Boolean, position: Int) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 141) + position)
            }

            // On first attach the item view at currentIndex may not be laid out yet, and
            // showPreview returns early when findViewByPosition gives null. Waiting for the next
            // global layout before scrolling and loading the preview avoids this. The listener
            // removes itself, so this runs once, and only when the starting entry is a
            // WallpaperItem.
            override fun onFirstChildAttached() {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 134))
                if (items[currentIndex] is WallpaperItem) {
                    binding.recyclerView.viewTreeObserver
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.recyclerView.scrollToPosition(currentIndex)
                                AppLog.logger().d(
                                    oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 68)
                                        + currentIndex
                                )
                                refreshPreview(currentIndex)
                                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                }
            }
        })
    }

    /**
     * Both branches show the play icon; only the label changes, depending on whether ads are
     * enabled.
     */
    private fun updateState() {
        if (FeatureSwitch.isAdsEnabled()) {
            binding.previewProgress.setContent(
                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 79)
            )
            binding.previewProgress.setPlayImgVisible(true)
        } else {
            binding.previewProgress.setContent(
                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 209)
            )
            binding.previewProgress.setPlayImgVisible(true)
        }
    }

    private fun refreshPreview(position: Int) {
        showPreview(position)
    }

    /**
     * Works only on a page whose view is currently attached; any other position returns after
     * logging. The image-or-video branch is chosen by currentIndex, so callers set currentIndex to
     * position first. The image branch pauses the player and loads publisher into the cover at
     * screen size. The video branch attaches the player to the page's media container and observes
     * its state LiveData with the fragment as lifecycle owner.
     */
    private fun showPreview(position: Int) {
        AppLog.logger()
            .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 152) + position)
        if (layoutManager!!.findViewByPosition(position) == null) {
            AppLog.logger()
                .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 62))
            return
        }
        val view = layoutManager!!.findViewByPosition(position)
        if (view != null) {
            val container = view.findViewById<ViewGroup>(R.id.rl_container)
            AppLog.logger()
                .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 110))
            val cover = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
            val mediaContainer = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
            if (isShowingImage()) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 66))
                cover.visibility = View.VISIBLE
                sharedViewModel.pausePlayback()
                val url = (items[position] as WallpaperItem).publisher
                Glide.with(cover)
                    .load(url)
                    .override(ScreenInfo.width(), ScreenInfo.height())
                    .into(cover)
            } else if (isShowingVideo()) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 173))
                val player = sharedViewModel
                val item = items[position] as WallpaperItem
                player.attachVideo(mediaContainer, item.publisher) { liveData ->
                    liveData.observe(this@WallpaperDetailFragment, Observer { state ->
                        when (state.value) {
                            // While buffering, the cover image stays visible so the page is not
                            // blank.
                            PlayStatus.BUFFERING -> {
                                AppLog.logger().d(
                                    oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 111)
                                )
                                cover.visibility = View.VISIBLE
                            }
                            PlayStatus.READY -> {
                                AppLog.logger().d(
                                    oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 204)
                                )
                                // The type is checked again because the user may have paged away
                                // after the attach. The cover is hidden only if the current entry
                                // is still a video.
                                if (isShowingVideo()) {
                                    cover.visibility = View.GONE
                                } else if (isShowingImage()) {
                                    cover.visibility = View.VISIBLE
                                }
                            }
                            PlayStatus.ENDED -> AppLog.logger().d(
                                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 234)
                            )
                            PlayStatus.IDLE -> AppLog.logger().d(
                                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 66)
                            )
                            else -> {
                            }
                        }
                    })
                }
            }
        }
    }

    private fun isShowingVideo(): Boolean {
        // An entry counts as video only when its language field equals one fixed string. A
        // WallpaperItem that matches neither this nor the image string is treated as neither, so
        // preview, download and apply all skip it.
        val item = items[currentIndex]
        return item is WallpaperItem &&
            item.language == oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 217)
    }

    private fun isShowingImage(): Boolean {
        val item = items[currentIndex]
        return item is WallpaperItem &&
            item.language == oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 79)
    }

    /**
     * Records two apply events. An image entry opens the ApplyDialogFactory dialog on
     * parentFragmentManager. A video entry is applied only after a finished download has set
     * isHome, and only when this app's live wallpaper is not already active; in that case a toast
     * is shown instead.
     */
    private fun handleBtnTextIsUse() {
        EventTracker.trackApplyClick()
        EventTracker.trackApplyStart()

        if (isShowingImage()) {
            val dialog = ApplyDialogFactory.newInstance()
            dialog.show(
                parentFragmentManager,
                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 223)
            )
        } else if (isShowingVideo()) {
            if (isHome) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 215))

                if (isWallpaperSet(requireContext())) {
                    Toast.makeText(
                        AppContext.get(),
                        oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 47),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    AppLog.logger()
                        .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 5))

                    // Only once our live wallpaper is known not to be set is the current one cleared
                    val mWallpaperManager =
                        WallpaperManager.getInstance(requireContext())
                    // clearWallpaper reverts the system wallpaper to the built-in default before
                    // the live wallpaper intent starts.
                    mWallpaperManager.clearWallpaper()

                    val intent = Intent()
                    intent.action = oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 202)
                    // The component extra names RACK as the live wallpaper service to be set.
                    intent.putExtra(
                        oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 24),
                        ComponentName(requireContext(), RACK::class.java)
                    )

                    // Called by the wallpaper service once the live wallpaper is applied
                    RACK.setApplyListener(
                        object : RACK.ApplyListener {
                            // Runs the result dialog on uiScope after a 500ms delay, because the
                            // dialog is shown through parentFragmentManager on the UI.
                            override fun onApplied() {
                                AppLog.logger().d(
                                    oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 27)
                                )
                                EventTracker.trackLiveWallpaperApplied()
                                uiScope().launch {
                                    delay(500)
                                    viewModel.show(
                                        ApplyResultDialog(),
                                        parentFragmentManager,
                                        oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 148)
                                    ) {}
                                }
                            }
                        }
                    )

                    startActivity(intent)
                }
            } else {
                Toast.makeText(
                    AppContext.get(),
                    oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 24),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Shows the progress dialog in childFragmentManager and starts the download at once, without
     * waiting for the dialog. A result of -1 opens the unlock dialog. On unlock, the label
     * changes, the play icon hides and the entry is marked isRead, so paging back to it shows the
     * read label through onPageSelected.
     */
    private fun downloadWallpaper() {
        EventTracker.trackDownloadClick()
        val launcher = viewModel
        val dialog = DownloadProgressDialog()
        launcher.show(
            dialog,
            childFragmentManager,
            oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 147)
        ) { result ->
            if (result == -1) {
                showUnlockDialog(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 31)) {
                    EventTracker.trackDownloadUnlocked()
                    binding.previewProgress.setContent(
                        oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 25)
                    )
                    binding.previewProgress.setPlayImgVisible(false)
                    (items[currentIndex] as WallpaperItem).isRead = true
                }
            }
        }
        // Images are fetched as bitmaps for the view model. Videos are saved under
        // StoragePaths.videoDir(), and the callback's done flag is stored in isHome, which gates
        // applying.
        if (isShowingImage()) {
            downImageFile()
        } else if (isShowingVideo()) {
            val path = StoragePaths.videoDir()
            AppLog.logger()
                .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 220) + path)
            val item = items[currentIndex] as WallpaperItem
            WallpaperDownloader.downloadImage(item.publisher, path) { _, done ->
                isHome = done
            }
        }
    }

    private fun downImageFile() {
        // Runs on the IO dispatcher, so the result must be delivered with postValue; setValue
        // throws off the main thread. The URL comes from currentIndex at the moment the coroutine
        // runs.
        uiScope().launch(Dispatchers.IO) {
            val url = (items[currentIndex] as WallpaperItem).publisher
            val bitmap = WallpaperDownloader.fetchBitmap(url)
            bitmapViewModel.bitmaps.postValue(bitmap)
        }
    }

    /**
     * Passes childFragmentManager so the unlock dialog belongs to this fragment, and calls
     * onComplete only from the dialog's completion callback.
     */
    private fun showUnlockDialog(scene: String, onComplete: () -> Unit) {
        UnlockDialogs.show(scene, childFragmentManager) { onComplete() }
    }

    // The guide is only shown on the first visit
    private fun showGuideOnce() {
        // Reads an integer flag that defaults to 0. When it is 0, the code writes 1 and then shows
        // a GuideView over the activity.
        if (kv.decodeInt(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 229), 0) == 0) {
            kv.encode(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 70), 1)
            val guideView = GuideView(requireContext())
            guideView.show(requireActivity())
        }
    }

    /**
     * Returns false for a null context and when no live wallpaper is active, since wallpaperInfo
     * is null for a static wallpaper. Otherwise it compares the active component's class name with
     * RACK's qualified name. For example, if that class name equals RACK's fully qualified name,
     * the result is true and handleBtnTextIsUse shows a toast instead of applying.
     */
    private fun isWallpaperSet(context: Context?): Boolean {
        context ?: return false
        val wallpaperManager =
            WallpaperManager.getInstance(context)
        val wallpaperInfo: WallpaperInfo? = wallpaperManager?.wallpaperInfo

        wallpaperInfo?.let {
            val cn: ComponentName = it.component
            val pkgName = cn.className
            AppLog.logger()
                .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 205) + pkgName)
            AppLog.logger().d(
                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 204)
                    + RACK::class.simpleName
            )
            AppLog.logger().d(
                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 212)
                    + RACK::class.qualifiedName
            )
            return pkgName.isNotEmpty() && pkgName == RACK::class.qualifiedName
        }
        return false
    }
}
