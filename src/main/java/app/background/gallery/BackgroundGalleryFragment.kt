/*
 * Shows device images in a three-column grid inside a dialog fragment, lets the user switch image
 * folders through a drop-down popup, and passes a tapped image's path on as the chosen background.
 * GalleryViewModel supplies the image and folder lists as LiveData: the grid adapter follows the
 * image list, and picking a folder writes that folder's images into the view model's folderImages.
 * A tap opens a dialog through DialogHelper, and when that dialog reports success or closure the
 * path goes one of two ways, chosen by emptyText. Arguments are read in onActivityCreated, so the
 * lateinit title and defaultPath exist only after that call.
 */
package app.background.gallery

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.base.dialog.BaseDialogFragment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.sdk.config.options.LoadOptions
import app.sdk.core.callback.ResultCallback
import app.db.function.Resource
import app.sdk.core.data.model.result.status.ResultData
import app.db.function.Resource.Status
import app.sdk.ui.dialog.helper.DialogHelper
import app.wallpaper.main.changebg.BannerLoader
import app.wallpaper.main.changebg.R
import app.folder.ui.BackgroundAdapter
import app.folder.ui.FolderListAdapter
import app.folder.ui.GridSpacingItemDecoration
import imagepicker.folder.popup.FolderPopupWindow
import app.changebg.viewmodel.ChangeBgEditViewModel
import app.changebg.viewmodel.GalleryViewModel
import app.changebg.databinding.ChangeBgFragmentGalleryBinding
import app.wallpaper.detail.action.model.Section as ImageFolder
import app.wallpaper.detail.action.model.Item
import app.events.dispatch.AppAnalytics
import app.camera.dispatch.log.AppLogger
import app.camera.dispatch.log.PermissionRequester
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import util.ui.dimension.dp

@Route(path = "/change/background/gallery")
class BackgroundGalleryFragment : BaseDialogFragment(), FolderPopupWindow.OnDismissListener,
    FolderListAdapter.FolderSelectListener {

    /**
     * Scoped to this fragment and created on first access; NewInstanceFactory can only build a
     * ViewModel with a no-argument constructor.
     */
    private val galleryViewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(GalleryViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so a path written here can be read by anything in that activity
     * that uses the same ViewModel class.
     */
    private val activityViewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgEditViewModel::class.java)
    }

    /**
     * Read from the arguments and forwarded unchanged in the navigation call; nothing here
     * displays it.
     */
    private var selectedPosition = 0
    /**
     * Assigned only inside the arguments block, so a tap that reaches navigation with null
     * arguments would fail on this unset lateinit.
     */
    private lateinit var title: String
    private var adapter: BackgroundAdapter? = null
    private lateinit var binding: ChangeBgFragmentGalleryBinding
    private var folderPopup: FolderPopupWindow? = null
    private var itemDecoration: GridSpacingItemDecoration? = null
    private var maxSelection = 0
    private lateinit var defaultPath: String
    /**
     * Starts empty; the adapter gets a mutable copy, and real data arrives later through the
     * images observer.
     */
    private var items: List<Item> = ArrayList()
    /**
     * Null or empty selects the screen flow (pop the back stack, or navigate on and finish the
     * activity); any other text selects the dialog flow (dismiss and hand the path to the activity
     * ViewModel).
     */
    private var emptyText: String? = ""

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 18)
        }

        /**
         * Puts only the title into the bundle; getInt returns 0 and getString returns the supplied
         * default for any key that is missing.
         */
        fun newInstance(title: String): BackgroundGalleryFragment {
            val bundle = Bundle()
            bundle.putString(StringDecryptor.decode(byteArrayOf(), 252), title)
            val fragment = BackgroundGalleryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Every later method reads the binding, so it must be inflated here before anything else
     * touches the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        AppAnalytics.reportGalleryShow()
        binding = ChangeBgFragmentGalleryBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        BannerLoader.load(
            binding.flContainer,
            StringDecoder.decode(byteArrayOf(), 111),
            LoadOptions(true),
            this
        )
        binding.btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppAnalytics.reportBackClick()
                // Matches the two flows: a full screen pops itself off the back stack, and a
                // dialog dismisses.
                if (emptyText.isNullOrEmpty()) fragmentManager?.popBackStack() else dismiss()
            }
        })
        binding.llBottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The popup is built only when the folder LiveData delivers a value, so until then
                // folderPopup is null and the let skips the drop-down.
                observeFolders()
                folderPopup?.let { popup ->
                    popup.showAsDropDown(binding.rlTitle, 0, 0)
                    // Dims the whole window to 70% opacity while the popup is open.
                    var lp = requireActivity().window.attributes
                    lp.alpha = 0.7f
                    requireActivity().window.attributes = lp
                    ViewCompat.animate(binding.ivPreview).apply {
                        setDuration(300)
                        // Turns the arrow upside down over 300 ms; onDismiss turns it back to 0.
                        rotation(-180f)
                        start()
                    }
                }
            }
        })
        arguments?.let { args ->
            selectedPosition = args.getInt(StringDecoder.decode(byteArrayOf(), 149))
            maxSelection = args.getInt(StringDecryptor.decode(byteArrayOf(), 119))
            title = args.getString(StringDecryptor.decode(byteArrayOf(), 46), "")
            defaultPath = args.getString(StringDecryptor.decode(byteArrayOf(), 237), "")
            emptyText = args.getString(StringDecoder.decode(byteArrayOf(), 34), "")
        }
        // Image loading starts only after the permission result comes back as granted; a refusal
        // shows a toast instead.
        PermissionRequester.requestPermissions(this, arrayOf(), onResult = { accepted ->
            if (accepted) galleryViewModel.loadImages() else Toast.makeText(
                requireContext(),
                StringDecoder.decode(byteArrayOf(), 34),
                Toast.LENGTH_SHORT
            ).show()
        })
        // Runs before the observer below is registered, so the adapter already exists when the
        // first image list arrives.
        initRecyclerView()
        galleryViewModel.images().observe(viewLifecycleOwner, Observer {
            adapter?.setList(it)
        })
    }

    fun initRecyclerView() {
        adapter = BackgroundAdapter(items.toMutableList(), viewLifecycleOwner)
        binding.rvGallery.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // Items of type 2 take the whole row.
                override fun getSpanSize(position: Int): Int {
                    // With a span count of 3, an item of type 2 at some position returns 3 and
                    // fills the row, while every other item returns 1, giving three per row.
                    return if (adapter?.getItemOrNull(position)?.itemType == 2) 3 else 1
                }
            })
        }
        // Spacing is 8 dp converted to pixels for the current screen density.
        itemDecoration = GridSpacingItemDecoration(requireContext().dp(8), true)
        binding.rvGallery.addItemDecoration(itemDecoration!!)
        binding.rvGallery.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, data: View, pos: Int) {
                AppLogger.logger().d(StringDecoder.decode(byteArrayOf(), 172) + pos)
                AppLogger.logger()
                    .d(StringDecryptor.decode(byteArrayOf(), 87) + Environment.getExternalStorageDirectory().absolutePath)
                AppAnalytics.reportItemClick()
                // Takes the label of the item at the tapped position from the current LiveData
                // value; the !! throws if no list has been posted yet.
                val path = galleryViewModel.images().value!![pos].label
                DialogHelper.show(
                    StringDecryptor.decode(byteArrayOf(), 127),
                    childFragmentManager,
                    callback = object : ResultCallback<Resource<ResultData>> {
                        override fun onResult(result: Resource<ResultData>) {
                            when (result.status) {
                                // Only SUCCESS and CLOSED act on the path; every other status is
                                // ignored.
                                Status.SUCCESS, Status.CLOSED -> {
                                    if (emptyText.isNullOrEmpty()) {
                                        // Navigation and finish are skipped if the activity is
                                        // already finishing.
                                        if (!requireActivity().isFinishing) {
                                            // Forwards the received arguments plus the chosen path
                                            // to the next route, then finishes this activity so
                                            // the gallery leaves the stack.
                                            ARouter.getInstance()
                                                .build(StringDecoder.decode(byteArrayOf(), 238))
                                                .withInt(StringDecryptor.decode(byteArrayOf(), 92), selectedPosition)
                                                .withInt(StringDecryptor.decode(byteArrayOf(), 10), maxSelection)
                                                .withString(StringDecoder.decode(byteArrayOf(), 177), title)
                                                .withString(StringDecryptor.decode(byteArrayOf(), 165), defaultPath)
                                                .withString(StringDecryptor.decode(byteArrayOf(), 131), path)
                                                .navigation()
                                            requireActivity().finish()
                                        }
                                    } else {
                                        // setValue must run on the main thread, as it does inside
                                        // this click flow; dismissAllowingStateLoss lets the
                                        // dismissal go through even after state has been saved.
                                        activityViewModel.backgroundPath.setValue(path)
                                        dismissAllowingStateLoss()
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                )
            }
        })
    }

    private fun observeFolders() {
        galleryViewModel.folders().observe(viewLifecycleOwner, Observer {
            // Each new folder list replaces the popup with a fresh one, and this fragment is
            // registered as both its folder listener and its dismiss listener.
            folderPopup = FolderPopupWindow(requireActivity(), it)
            folderPopup?.let { popup ->
                popup.setAnimationStyle(R.style.imageFolderAnimator)
                popup.adapter.listener = this
                popup.registerDismissListener(this)
            }
        })
    }

    override fun onFolderSelected(folder: ImageFolder) {
        AppLogger.logger().d(StringDecryptor.decode(byteArrayOf(), 190) + folder.name)
        // Only folderImages is set here; the grid changes only if the view model feeds this value
        // into the images LiveData the adapter observes.
        galleryViewModel.folderImages().setValue(folder.images)
        binding.tvTitle.text = folder.name
        folderPopup?.dismiss()
    }

    /**
     * Runs when the popup closes, whether a folder was picked or not, so the arrow always returns
     * to its resting angle.
     */
    override fun onDismiss() {
        ViewCompat.animate(binding.ivPreview).apply {
            setDuration(300)
            rotation(0f)
            start()
        }
    }

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT; dialogWidth below returns the same value.
     */
    override fun dialogHeight(): Int {
        return -1
    }

    override fun dialogWidth(): Int {
        return -1
    }
}
