/*
 * Shows the result page of a camera effect: it waits for the shared cover result to become ready,
 * puts its picture and a horizontal list of result items on screen, and asks the view model for
 * the processed picture of the item marked displayed. The view model answers with a Base64 string,
 * which is decoded into a bitmap and stored on that item, so a later tap shows it without another
 * request. The item list, the selected position and each item's isCached flag are shared by the
 * tap handler, the request path and SaveClickListener, which saves the selected item's bitmap to
 * the gallery. The nested function objects and OnStateChange are small callbacks for dialogs and
 * routes.
 */
package app.camera.home

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.db.function.Consumer
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.TypedValue2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.ad.binding.AppTracker
import app.ad.binding.CoverFormat
import app.events.dispatch.EventDispatcher
import app.camera.dispatch.log.ImageUtils
import app.camera.dispatch.log.ConfigHolder
import app.studio.camera.magic.AdCacheManager
import app.image.result.BitmapResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mmkv.MMKV
import app.base4.BaseFragment
import app.ui.binding2.MagicFragmentBinding
import app.ad.binding.AppTracker as CameraSession
import app.camera.dispatch.model.CoverImage
import app.camera.dialog.MessageDialog
import app.camera.dialog.RouteTargetHolder
import app.ui.countdown.NetworkRetry
import app.magic.adapter.MagicResultAdapter
import app.ad.binding.dialog.MagicCameraResultViewModel as CameraResultViewModel
import app.common.image.ZoomBuilder
import app.common.state.AppState
import app.common.state.ObservableValue
import app.effects.ViewLogger as KToast
import app.camera.popup.dialog.CameraPopupDialog
import app.ads.callback.AdLoader
import app.ui.helper.ViewAnimator
import app.base4.BaseViewModel
import app.magic.result.builder.BitmapBuilder
import app.magic.result.builder.ResultListBuilder
import app.magic.ui.R
import app.router2.Router
import oo0OOOoo.oo000oO0.oOOO.CameraAdRenderer

/**
 * Registered with ARouter under this path; onFirstResume calls inject so ARouter can fill this
 * instance.
 */
@Route(path = "/magic/camera/result")
class CameraResultFragment :
    BaseFragment<MagicFragmentBinding>() {
    /**
     * Set only by the cover result observer once the result is ready with an image; until then
     * readers fall back to the DEFAULT type, an empty mime type or a null title.
     */
    private var resultData: CoverImage? = null
    private val kv = MMKV.defaultMMKV()
    /**
     * Rebuilt from resultData when the cover result arrives; the first element with displayed set
     * decides which timestamp is requested and where a returned bitmap is stored.
     */
    private var items: List<BitmapResult> = mutableListOf()
    // made here, as a photo that is ready already reaches the observer before the list is set up
    private var adapter = MagicResultAdapter(mutableListOf())
    /**
     * Starts at 1 before any tap; the tap handler and SaveClickListener index items with it, so it
     * has to stay inside items' bounds.
     */
    private var selectedIndex = 1
    /**
     * Built lazily around this fragment; every dialog on the page is shown through it.
     */
    private val networkRetryHolder by lazy {
        NetworkRetry(this)
    }

    fun networkRetry(): NetworkRetry = networkRetryHolder

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor; getStateHolder
     * hands this same instance to BaseFragment.
     */
    val viewModel: CameraResultViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(CameraResultViewModel::class.java)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentBinding {
        // attachToParent is false, so the fragment machinery attaches the root view itself.
        return MagicFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * A null bitmap does nothing. Otherwise the loading layout is shown and the result image is
     * set up for zooming with a padding of 40 dp, converted through BitmapBuilder; the loading
     * layout stays visible until a later step hides it.
     */
    fun showBitmap(inputBitmap: Bitmap?) {
        if (inputBitmap != null) {
            binding.scrollPart.loadingLayout.visibility = View.VISIBLE
            inputBitmap?.let {
                BitmapBuilder(it)
            }?.let {
                ZoomBuilder.attach(binding.scrollPart.resultImage)
                    .setPadding(it.dp(40))
                    .into(binding.scrollPart.resultImage)
            }
        }
    }

    /**
     * Sends one tracking signal per format and tapped position. Pairs without a branch send
     * nothing: for example SECONDARY at position 4, or TERTIARY at any position other than 1.
     */
    private fun dispatchCoverEvent(type: CoverFormat, index: Int) {
        when (type) {
            CoverFormat.DEFAULT -> {
                when (index) {
                    0 -> {
                        EventDispatcher.dispatchSignal1()
                    }
                    1 -> {
                        EventDispatcher.dispatchSignal51()
                    }
                    2 -> {
                        EventDispatcher.dispatchSignal69()
                    }
                    3 -> {
                        EventDispatcher.dispatchSignal6()
                    }
                    4 -> {
                        EventDispatcher.dispatchSignal49()
                    }
                }
            }

            CoverFormat.SECONDARY -> {
                when (index) {
                    0 -> {
                        EventDispatcher.dispatchSignal32()
                    }
                    1 -> {
                        EventDispatcher.dispatchSignal60()
                    }
                    2 -> {
                        EventDispatcher.dispatchSignal28()
                    }
                    3 -> {
                        EventDispatcher.dispatchSignal29()
                    }
                }
            }

            CoverFormat.TERTIARY -> {
                when (index) {
                    1 -> {
                        EventDispatcher.dispatchSignal38()
                    }
                }
            }
            CoverFormat.QUATERNARY -> {
                when (index) {
                    1 -> {
                        EventDispatcher.dispatchSignal72()
                    }
                    2 -> {
                        EventDispatcher.dispatchSignal63()
                    }
                }
            }

            else -> {}
        }
    }

    override fun showMessage(message: String) {
        // The loading layout is hidden first so it does not stay on screen behind the popup.
        binding.scrollPart.loadingLayout.visibility = View.GONE
        networkRetry().showDialog(
            CameraPopupDialog.newInstance(
                getString(
                    R.string.loading_check_face_tips_title
                ),
                getString(
                    R.string.loading_check_face_tips_sub_title
                )
            ), parentFragmentManager, StringDecryptor.decrypt(byteArrayOf(), 202)
        ) {
            // The popup's callback value -3 closes the whole activity; any other value leaves the
            // page open.
            if (it == -3) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Asks the view model for the picture of the displayed item, sending the cover type (DEFAULT
     * when there is no result yet), that item's timestamp and the result's mime type (empty when
     * there is no result).
     */
    private fun dispatchResultRequest() {
        val data = resultData?.type ?: CoverFormat.DEFAULT

        val index = items.indexOfFirst { it.displayed }
        // With items whose displayed flags are [false, true], index is 1 and that item's timestamp
        // is sent; with no displayed item, -1L is sent.
        val mTimestamp = if (index != -1) {
            items[index].timestamp
        } else {
            -1L
        }


        viewModel.dispatchPicRequest(
            data,
            mTimestamp,
            resultData?.mimeType ?: ""
        )


        // Hidden right after the request; the result observer shows it again if the answer arrives
        // empty.
        binding.scrollPart.loadingLayout.visibility = View.GONE
    }

    override fun onFirstResume() {
        EventDispatcher.dispatchSignal30()
        CameraSession.track(StringDecoder.decode(byteArrayOf(), 172))
        // Inject is called here, before any field that ARouter fills is read.
        ARouter.getInstance().inject(this)
        // The save button gets one of two labels depending on whether AppState reports the app as
        // alive.
        if (AppState.isAlive()) {
            binding.scrollPart.saveButton.text = StringDecryptor.decrypt(byteArrayOf(), 208)
        } else {
            binding.scrollPart.saveButton.text = StringDecryptor.decrypt(byteArrayOf(), 244)
        }


        ViewAnimator.animate(binding.scrollPart.saveButton, this, 1f, 1.3f, 800)


        // Observed with this fragment as lifecycle owner; a value that is already ready can be
        // delivered during this call, before the list and adapter below are set up, which is why
        // adapter also has a field initializer.
        CameraSession.coverResult.observe(this, object : Observer<ObservableValue<CoverImage>?> {
            override fun onChanged(repoState: ObservableValue<CoverImage>?) {
                if (null != repoState) {
                    // States that are not ready, or ready without an image, are ignored, so
                    // resultData never holds a result without a picture.
                    if (repoState.isReady() && null != repoState.value?.image) {
                        resultData = repoState.value
                        showBitmap(resultData?.image)
                        items = ResultListBuilder.loadItems(resultData)
                        adapter.setList(items)
                        binding.scrollPart.percentText.text = repoState.value?.type?.title
                        // When the stored flag is missing or false, a route is opened on top of
                        // the page with a callback that does nothing.
                        if (!kv.decodeBool(
                                StringDecryptor.decrypt(byteArrayOf(), 30),
                                false
                            )
                        ) {
                            navigateRoute(StringDecoder.decode(byteArrayOf(), 158)) {}
                        }
                        // Requests the processed picture right away for the item loadItems marked
                        // displayed.
                        dispatchResultRequest()
                    }
                }
            }
        })


        binding.scrollPart.closeButton.setOnClickListener {
            showExitDialog()
        }
        // If the observer has already fired, the list is built from the stored result; otherwise
        // resultData is null and the list comes from loadItems(null) until the result arrives.
        items = ResultListBuilder.loadItems(resultData)
        // The new adapter replaces the one made at field level; its list is a copy, but it holds
        // the same item objects, so displayed flags changed on items show in the adapter.
        adapter = MagicResultAdapter(items.toMutableList())

        binding.scrollPart.recyclerView.apply {
            adapter = this@CameraResultFragment.adapter
        }

        var layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.scrollPart.recyclerView.layoutManager = layoutManager


        // The tapped position becomes the selected one, and the displayed mark moves to it before
        // the picture and confirm button are updated.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                dispatchCoverEvent(CameraSession.type, position)
                this@CameraResultFragment.selectedIndex = position
                binding.scrollPart.loadingLayout.visibility = View.VISIBLE
                // The old mark is cleared first, so the indexOfFirst lookups in the request, the
                // third button and the result observer find the tapped item.
                val index = items.indexOfFirst { it.displayed }
                if (index != -1) {
                    items[index].displayed = false
                }
                items[position].displayed = true
                // Three cases: no successful frame shows the original picture and hides the result
                // layout; a successful frame with a bitmap shows that bitmap and hides loading; a
                // successful frame without a bitmap shows the original picture again.
                val isSuccess = items[selectedIndex].result?.opaque
                val bitmap = items[selectedIndex].result?.image
                if (isSuccess != true) {
                    binding.scrollPart.resultLayout.visibility = View.GONE
                    showBitmap(resultData?.image)
                } else if (bitmap != null) {
                    binding.scrollPart.resultLayout.visibility = View.VISIBLE
                    binding.scrollPart.resultImage.setImageBitmap(bitmap)
                    binding.scrollPart.loadingLayout.visibility = View.GONE
                } else {
                    showBitmap(resultData?.image)
                }
                // An item already saved gets a disabled confirm button, so the same result cannot
                // be saved twice from this screen; other items re-enable it.
                if (items[selectedIndex].isCached) {
                    binding.scrollPart.confirmButton.isEnabled = false
                    binding.scrollPart.confirmButton.text = StringDecoder.decode(byteArrayOf(), 1)
                } else {
                    binding.scrollPart.confirmButton.isEnabled = true
                    binding.scrollPart.confirmButton.text = StringDecryptor.decrypt(byteArrayOf(), 151)
                }
                // The adapter parameter is the one that was tapped; a full refresh redraws the
                // moved displayed mark.
                adapter.notifyDataSetChanged()
            }
        })

        binding.scrollPart.confirmButton.setOnClickListener(SaveClickListener(this))
        binding.scrollPart.thirdButton.setOnClickListener {

            EventDispatcher.dispatchSignal56()

            CameraSession.track(StringDecoder.decode(byteArrayOf(), 16))
            // With no displayed item nothing else happens; an item with no bitmap yet is requested
            // again, and one that already has a bitmap shows the failure tip.
            val index = items.indexOfFirst { it.displayed }
            if (index != -1) {
                if (items[index].result?.image == null) {
                    dispatchResultRequest()
                    return@setOnClickListener
                }
                KToast.show(getString(R.string.result_fail_tips))
            }


        }
        binding.scrollPart.saveButton.setOnClickListener {

            EventDispatcher.dispatchSignal57()
            CameraSession.track(StringDecoder.decode(byteArrayOf(), 165))

            // The request goes out before the route is opened, so its answer can arrive while the
            // route is on screen.
            dispatchResultRequest()
            navigateRoute(StringDecoder.decode(byteArrayOf(), 192)) {}
        }
        // A non-empty answer is decoded from Base64 and stored on the displayed item as a
        // successful frame, so tapping that item again shows it without a new request.
        viewModel.result.observe(this, object : Observer<String?> {
            override fun onChanged(dispatcher: String?) {
                if (!dispatcher.isNullOrEmpty()) {
                    val bitmap = ImageUtils.decodeBase64Bitmap(dispatcher)
                    val index = items.indexOfFirst { it.displayed }
                    if (index != -1) {
                        items[index].result = BitmapResult.Frame(true, bitmap)
                    }
                    binding.scrollPart.resultImage.setImageBitmap(bitmap)
                    binding.scrollPart.resultLayout.visibility = View.VISIBLE
                    return
                }
                // A null or empty answer leaves the loading layout visible.
                binding.scrollPart.loadingLayout.visibility = View.VISIBLE
            }
        })
        // Loads an ad into the frame container, bound to this fragment, with an empty completion
        // callback.
        AdLoader.showAd(
            StringDecryptor.decrypt(byteArrayOf(), 165),
            binding.scrollPart.frameContainer, this, CameraAdRenderer()
        ) { }

        // Tied to this fragment's lifecycle, so while the page is shown, Back opens the exit
        // dialog instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@CameraResultFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExitDialog()
                }
            })
    }

    /**
     * The dialog is built from the result type's title, which is null before the result arrives;
     * its callback ignores the value.
     */
    private fun showExitDialog() {
        // 显示对话框
        networkRetry().showDialog(
            RouteTargetHolder.build(resultData?.type?.title), parentFragmentManager, StringDecoder.decode(byteArrayOf(), 123)
        ) {

        }
    }

    /**
     * Shows a message dialog; exitable is passed to MessageDialog unchanged.
     */
    fun showMessageDialog(message: String, exitable: Boolean) {
        networkRetry().showDialog(
            MessageDialog.newInstance(message, exitable),
            parentFragmentManager, StringDecryptor.decrypt(byteArrayOf(), 159)
        ) {}
    }

    /**
     * The callback is wrapped in OnStateChange, so it runs when the routed page reports CLOSED or
     * CANCELLED, and not on OPENED.
     */
    fun navigateRoute(message: String, callback: () -> Unit) {
        Router.navigate(message, childFragmentManager, listener = OnStateChange<Unit>(callback))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The result items the page shows. */
    fun resultItems(): List<BitmapResult> = items

    /** The position of the selected result item. */
    fun selectedPosition(): Int = selectedIndex

    companion object

    // Helpers (first commit: CameraResultFragment.kt)

    object TrackAndLogAction : () -> Unit {
        override fun invoke() {
            trackAndLog()
        }

        /**
         * Flushes pending dispatcher events before recording the tracking call.
         */
        fun trackAndLog() {
            EventDispatcher.flush()
            AppTracker.track(StringDecryptor.decryptString(byteArrayOf(), 169))
        }
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {
            doNothing()
        }

        fun doNothing() {}
    }

    object NavigationHandler : (Int) -> Unit {
        override fun invoke(p1: Int) {
            navigate(p1)
        }

        /**
         * -2 opens one route without tracking. Any other value is logged; values 0 to 3 record a
         * format (for example 2 records LANDSCAPE), and then a second route is opened, including
         * for values outside 0 to 3.
         */
        fun navigate(select: Int) {
            if (select == -2) {
                var router = ARouter.getInstance()
                router
                    .build(StringDecryptor.decryptString(byteArrayOf(), 58))
                    .navigation()
            } else {
                val cfg = ConfigHolder.loadConfig()
                cfg.log(StringDecoder.decode(byteArrayOf(), 76) + select)
                when (select) {
                    0 -> {
                        AppTracker.trackFormat(
                            CoverFormat.SQUARE
                        )
                    }

                    1 -> {
                        AppTracker.trackFormat(
                            CoverFormat.PORTRAIT
                        )
                    }

                    2 -> {
                        AppTracker.trackFormat(
                            CoverFormat.LANDSCAPE
                        )
                    }

                    3 -> {
                        AppTracker.trackFormat(CoverFormat.WIDE)
                    }
                }
                val router = ARouter.getInstance()
                router
                    .build(StringDecryptor.decryptString(byteArrayOf(), 130))
                    .navigation()
            }
        }
    }

    /**
     * Accepts a selection and ignores it, for callers that need an (Int) -> Unit.
     */
    object NoOpNavigation : (Int) -> Unit {
        override fun invoke(p1: Int) {
            handle(p1)
        }

        fun handle(select: Int) {
            // empty
        }
    }

    /**
     * Every branch is empty, so no dialog action has an effect.
     */
    object StateLogger : (DialogAction) -> Unit {
        override fun invoke(p1: DialogAction) {
            logState(p1)
        }

        fun logState(state: DialogAction) {
            when (state) {
                DialogAction.CLOSED -> {
                }

                DialogAction.OPENED -> {
                }

                DialogAction.CANCELLED -> {
                    // no action needed
                }

                else -> {}
            }
        }
    }

    /**
     * Runs the action when the dialog state is CLOSED or CANCELLED; OPENED and any other state do
     * nothing.
     */
    class OnStateChange<T>(private val action: () -> Unit) : Consumer<TypedValue2<TreeNode>> {
        override fun accept(state: TypedValue2<TreeNode>) {
            val mode = state.type
            when (mode) {
                DialogAction.CLOSED -> {
                    action.invoke()
                }

                DialogAction.CANCELLED -> {
                    action.invoke()
                }

                DialogAction.OPENED -> {
                }

                else -> {}
            }
        }
    }

    /**
     * Saves the bitmap of the item at the fragment's selected position to the gallery, then marks
     * that item as saved or not and shows the outcome.
     */
    class SaveClickListener(val fragment: CameraResultFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventDispatcher.trackClick()
            AppTracker.track(StringDecoder.decode(byteArrayOf(), 38))
            val btn = v as AppCompatButton
            // Disabled before the save starts, so further taps cannot start a second save while
            // the coroutine runs.
            btn.setEnabled(false)
            // Reads items[selectedPosition] through the file-level helpers; that position has to
            // exist in the list.
            val item = viewModelProviderOf(fragment)
                .get(bitmapModelClassOf(fragment))

            val imgData = (item as BitmapResult).getKey()
            val finalImg = imgData?.getImage()


            val cfg = ConfigHolder.loadConfig()
            cfg.log(
                StringDecryptor.decryptString(
                    byteArrayOf(),
                    198
                ) + finalImg
            )
            // When the selected item has no frame or no bitmap, nothing is saved and no message is
            // shown.
            if (finalImg != null) {
                // Runs on the main dispatcher of the fragment's scope, so the later button and
                // toast updates happen on the UI thread.
                fragment.uiScope().launch(Dispatchers.Main) {
                    val context = fragment.requireContext()
                    val result = ImageUtils.saveToGallery2(
                        context,
                        finalImg
                    )

                    val cfg = ConfigHolder.loadConfig()
                    cfg.log(
                        StringDecoder.decode(byteArrayOf(), 15) + result
                    )
                    // A successful save sets isCached, which makes the tap handler show the
                    // confirm button as disabled when this item is selected again.
                    if (result) {
                        (viewModelProviderOf(fragment)
                            .get(bitmapModelClassOf(fragment)) as BitmapResult).setDisplayed(
                            true
                        )
                        btn.setText(StringDecoder.decode(byteArrayOf(), 102))
                        val msg =
                            fragment.getString(AdCacheManager.result_save_suc_tips)
                        showSaveResult(
                            fragment,
                            msg,
                            result
                        )
                    } else {
                        (viewModelProviderOf(fragment)
                            .get(bitmapModelClassOf(fragment)) as BitmapResult).setDisplayed(
                            false
                        )
                        btn.setText(StringDecoder.decode(byteArrayOf(), 227))
                        val msg =
                            fragment.getString(AdCacheManager.result_save_fail_tips)
                        showSaveResult(
                            fragment,
                            msg,
                            result
                        )
                    }
                }

            }
        }
    }
}

// What SaveClickListener asks of the page: the result items, looked up by the selected position,
// the selected item's picture, how the save went, and its message.

/** The page's result items (SaveClickListener looks the selected one up by its position). */
private fun viewModelProviderOf(fragment: CameraResultFragment): List<BitmapResult> = fragment.resultItems()

/** The position of the selected result item. */
private fun bitmapModelClassOf(fragment: CameraResultFragment): Int = fragment.selectedPosition()

/** The item's result frame. */
private fun BitmapResult.getKey(): BitmapResult.Frame? = result

/** The frame's picture. */
private fun BitmapResult.Frame.getImage(): Bitmap? = image

/** Marks the item as saved (the page then shows its save button as done for it), or not. */
private fun BitmapResult.setDisplayed(saved: Boolean) {
    // Only the cached flag changes; the displayed flag that marks the shown item is left alone.
    isCached = saved
}

/** Tells the user how the save went. */
private fun showSaveResult(fragment: CameraResultFragment, message: String, saved: Boolean) {
    // The toast is skipped once the fragment is no longer added, because the save coroutine can
    // finish after the page has gone.
    if (fragment.isAdded) {
        KToast.show(message)
    }
}
