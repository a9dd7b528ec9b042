/*
 * Shows a dialog with the bitmap from the activity-scoped ChangeBgEditViewModel and shares a
 * snapshot of its body. Either button draws bodyView into a bitmap, saves it asynchronously under
 * the app's files directory through ShareHelper, and on success passes the emitted string and the
 * share type to share2. The dialog cannot be cancelled by back or outside touch; it closes from
 * the title view or when the fragment pauses. The binding is inflated in onCreateView and must
 * exist before onActivityCreated wires the listeners.
 */
package app.background.gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment
import app.core.ui.common.util.screen.ScreenInfo
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.changebg.binding.ViewIds
import app.changebg.databinding.ChangeBgDialogShareBinding
import app.changebg.viewmodel.ChangeBgEditViewModel
import app.events.dispatch.EventDispatcher
import app.camera.dispatch.log.AppLogger
import app.share.ShareHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File

class ShareDialogFragment : BaseDialogFragment() {
    private lateinit var binding: ChangeBgDialogShareBinding
    private val disposables = CompositeDisposable()
    /**
     * Scoped to the activity, so this dialog reads the same instance as the activity's other
     * fragments; NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgEditViewModel::class.java)
    }

    /**
     * Uses the view's current laid-out size, so a view of width or height 0 makes createBitmap
     * throw; RGB_565 keeps no alpha channel.
     */
    private fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    private fun setupDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes both down and up events of the back key, so back cannot close
        // the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupDialog()

        binding.titleView.setOnClickListener {
            // app analytics
            EventDispatcher.dispatchSignal8()

            // dismissAllowingStateLoss avoids an exception if the activity's state was already
            // saved.
            setResult(-1)
            dismissAllowingStateLoss()
        }

        // Each emitted value replaces the shown image, and a null value clears it.
        viewModel.bitmap.observe(this, object : Observer<Bitmap?> {
            override fun onChanged(value: Bitmap?) {
                binding.bodyView.findViewById<ImageView>(ViewIds.image_share).setImageBitmap(value)
            }
        })

        binding.rightButton.setOnClickListener {
            // app analytics
            EventDispatcher.dispatchSignal61()

            // The right button shares with type 0 and the left with type 1; the type becomes both
            // share2's i and a string map entry.
            onShareOptionClicked(0)

            // log
            AppLogger.instance().log(StringDecoder.decryptString(byteArrayOf(), 181))
        }

        binding.leftButton.setOnClickListener {
            // app analytics
            EventDispatcher.dispatchSignal76()

            onShareOptionClicked(1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // app analytics
        EventDispatcher.dispatchSignal11()

        binding = ChangeBgDialogShareBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getThemeResId(): Int {
        return ScreenInfo.themeId()
    }

    override fun getPeekHeight(): Int = 80

    override fun createBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing cancels pending saves so their callbacks do not reach a destroyed binding,
        // while the container stays usable.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always closes the dialog.
        dismiss()
    }

    /**
     * The capture runs synchronously on the calling thread before subscribing; a new ShareHelper
     * is made for each click, and save failures are only logged.
     */
    private fun onShareOptionClicked(type: Int) {
        val shareHelper = ShareHelper(requireContext(), this)
        disposables.add(shareHelper.saveBitmapAsync(
            bitmap = captureView(binding.bodyView),
            path = requireContext().filesDir.absolutePath + File.separator + StringDecryptor.decryptString(
                byteArrayOf(),
                11
            )
        )
            .subscribe({ value ->
                // share by type
                val customValues = HashMap<String, String>()
                customValues[StringDecryptor.decryptString(
                    byteArrayOf(),
                    64
                )] =
                    value
                customValues[StringDecryptor.decryptString(
                    byteArrayOf(),
                    37
                )] =
                    type.toString()
                customValues[StringDecryptor.decryptString(
                    byteArrayOf(),
                    10
                )] =
                    StringDecoder.decryptString(byteArrayOf(-56), 248)

                shareHelper.share2(
                    i = type,
                    map = customValues
                )
            }, { error -> AppLogger.instance().error(error, error.toString()) }))
    }


    companion object {
        fun newInstance() = ShareDialogFragment()
    }
}
