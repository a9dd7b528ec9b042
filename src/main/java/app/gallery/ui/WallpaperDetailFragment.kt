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
import com.app.main.base.util.DensityUtil
import com.app.main.common.StoragePaths
import com.app.main.common.dialog.ApplyResultDialog
import com.app.main.common.dialog.DownloadProgressDialog
import com.app.main.common.guide.GuideView
import com.app.main.common.item.FeedAdItem
import com.app.main.common.item.FeedAdItemBinder
import com.app.main.common.item.WallpaperItemBinder
import com.app.main.common.model.WallpaperItem
import com.app.main.common.support.AppLog
import com.app.main.common.support.WallpaperDownloader
import com.app.main.common.track.EventTracker
import com.app.main.video.PlayStatus
import com.app.main.video.VideoPlayer
import com.app.main.wallpaper.R
import app.wallpaper.databinding.WallpaperDetailBinding
import com.app.main.wallpaper.dialog.apply.ApplyDialogFactory
import com.app.main.wallpaper.view.widget.MorePopupWindow
import com.app.main.wallpaper.view.widget.OnPagerListener
import com.app.main.wallpaper.view.widget.PagerLayoutManager
import com.app.main.wallpaper.viewmodel.WallpaperViewModel
import com.config.center.core.feature.FeatureSwitch
import com.ext.ui.ad.unlock.UnlockDialogs
import com.ext.ui.click.onSingleClick
import com.lib.base.kit.support.adapter.TypedListAdapter
import com.lib.base.kit.support.util.ScreenInfo
import app.core.util.AppContext

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseFragment<WallpaperDetailBinding>() {

    private var panelVisible = false
    private var isHome = false
    private var popup: MorePopupWindow? = null
    private var layoutManager: PagerLayoutManager? = null
    private val adapter = TypedListAdapter()

    private var currentIndex = -1
    private var items: List<Any> = ArrayList()

    private val kv: MMKV = MMKV.defaultMMKV()

    private val viewModel by lazy { DialogLauncher(this) }
    private val sharedViewModel by lazy { VideoPlayer(requireContext(), this) }

    private val bitmapViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    override fun provideViewModel(): BaseViewModel = bitmapViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WallpaperDetailBinding = WallpaperDetailBinding.inflate(inflater, container, false)

    override fun onFirstResume() {
        super.onFirstResume()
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

        binding.titleText.text = (items[currentIndex] as WallpaperItem).title

        // Tapping an item toggles between the preview overlay and the action button
        val itemBinder = WallpaperItemBinder(object : WallpaperItemBinder.OnItemClickListener {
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
        adapter.register(WallpaperItem::class, itemBinder)
        adapter.register(
            FeedAdItem::class,
            FeedAdItemBinder(this, oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 236))
        )
        adapter.setItems(items)

        setupRecycler()
        updateState()

        binding.previewProgress.onSingleClick {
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
        binding.backButton.setOnClickListener {
            EventTracker.trackBackClick()
            EventTracker.trackDetailExit()
            requireActivity().finish()
        }
        binding.thumbnail.onSingleClick {
            AppLog.logger()
                .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 226))
            popup = MorePopupWindow(requireActivity())
            val window = popup
            if (window != null) {
                window.showAsDropDown(binding.thumbnail, DensityUtil.dp2px(-150), 0)
                // Dim the activity while the popup is shown
                val attributes = requireActivity().window.attributes
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes
            }
        }
        showGuideOnce()
    }

    private fun setupRecycler() {
        layoutManager = PagerLayoutManager(activity)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        layoutManager!!.ooOO(1)
        layoutManager!!.setOnPagerListener(object : OnPagerListener {
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 241) + position)
                currentIndex = position
                if (items[position] is WallpaperItem) {
                    binding.previewProgress.visibility = View.VISIBLE
                    refreshPreview(position)
                    binding.titleText.text = (items[position] as WallpaperItem).title
                    if ((items[position] as WallpaperItem).isDownloaded) {
                        binding.previewProgress.setContent(
                            oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 207)
                        )
                        binding.previewProgress.setPlayImgVisible(false)
                    } else {
                        updateState()
                    }
                } else {
                    binding.previewProgress.visibility = View.INVISIBLE
                    sharedViewModel.stop()
                }
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 141) + position)
            }

            override fun onInitComplete() {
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

    private fun updateState() {
        if (FeatureSwitch.isEnabled()) {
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

    private fun showPreview(position: Int) {
        AppLog.logger()
            .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 152) + position)
        if (layoutManager!!.oo0O0(position) == null) {
            AppLog.logger()
                .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 62))
            return
        }
        val view = layoutManager!!.oo0O0(position)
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
                sharedViewModel.stop()
                val url = (items[position] as WallpaperItem).url
                Glide.with(cover)
                    .load(url)
                    .override(ScreenInfo.width(), ScreenInfo.height())
                    .into(cover)
            } else if (isShowingVideo()) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 173))
                val player = sharedViewModel
                val item = items[position] as WallpaperItem
                player.play(mediaContainer, item.url) { liveData ->
                    liveData.observe(this@WallpaperDetailFragment, Observer { state ->
                        when (state.status) {
                            PlayStatus.PREPARING -> {
                                AppLog.logger().d(
                                    oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 111)
                                )
                                cover.visibility = View.VISIBLE
                            }
                            PlayStatus.PLAYING -> {
                                AppLog.logger().d(
                                    oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 204)
                                )
                                if (isShowingVideo()) {
                                    cover.visibility = View.GONE
                                } else if (isShowingImage()) {
                                    cover.visibility = View.VISIBLE
                                }
                            }
                            PlayStatus.COMPLETED -> AppLog.logger().d(
                                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 234)
                            )
                            PlayStatus.ERROR -> AppLog.logger().d(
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
        val item = items[currentIndex]
        return item is WallpaperItem &&
            item.type == oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 217)
    }

    private fun isShowingImage(): Boolean {
        val item = items[currentIndex]
        return item is WallpaperItem &&
            item.type == oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 79)
    }

    private fun handleBtnTextIsUse() {
        EventTracker.trackApplyClick()
        EventTracker.trackApplyStart()

        if (isShowingImage()) {
            val dialog = ApplyDialogFactory.create()
            dialog.show(
                parentFragmentManager,
                oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 223)
            )
        } else if (isShowingVideo()) {
            if (isHome) {
                AppLog.logger()
                    .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 215))

                val mWallpaperManager =
                    WallpaperManager.getInstance(requireContext())
                mWallpaperManager.clearWallpaper()

                if (isWallpaperSet(requireContext())) {
                    Toast.makeText(
                        AppContext.get(),
                        oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 47),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    AppLog.logger()
                        .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 5))

                    val intent = Intent()
                    intent.action = oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 202)
                    intent.putExtra(
                        oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 24),
                        ComponentName(requireContext(), RACK::class.java)
                    )

                    // Called by the wallpaper service once the live wallpaper is applied
                    RACK.setApplyListener(
                        object : RACK.ApplyListener {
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
                    (items[currentIndex] as WallpaperItem).isDownloaded = true
                }
            }
        }
        if (isShowingImage()) {
            downImageFile()
        } else if (isShowingVideo()) {
            val path = StoragePaths.videoDir()
            AppLog.logger()
                .d(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 220) + path)
            val item = items[currentIndex] as WallpaperItem
            WallpaperDownloader.download(item.url, path) { _, done ->
                isHome = done
            }
        }
    }

    private fun downImageFile() {
        uiScope().launch(Dispatchers.oo000oO0()) {
            val url = (items[currentIndex] as WallpaperItem).url
            val bitmap = WallpaperDownloader.loadBitmap(url)
            bitmapViewModel.wallpaperBitmap.oO0OO0O(bitmap)
        }
    }

    private fun showUnlockDialog(scene: String, onComplete: () -> Unit) {
        UnlockDialogs.show(scene, childFragmentManager) { onComplete() }
    }

    // The guide is only shown on the first visit
    private fun showGuideOnce() {
        if (kv.decodeInt(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 229), 0) == 0) {
            kv.encode(oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0.oOO0O0o0(byteArrayOf(), 70), 1)
            val guideView = GuideView(requireContext())
            guideView.show(requireActivity())
        }
    }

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
