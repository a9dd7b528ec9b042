/*
 * Bottom-anchored dialog that lets the user pick one of three levels on a seek bar and stores the
 * choice straight into NetworkConfig.defaultLimit. On view creation it logs an open event, wires
 * the listener, seeds the bar from the stored value and stamps the current time into CacheStore.
 * Each progress change highlights the matching option, logs picks made by the user and saves at
 * once. Confirm saves again and dismisses, and destroying the view logs a close event.
 */
package app.hotspot.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import api.EventDispatcher
import cache.store.CacheStore
import app.config4.setDebouncedClickAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.CountdownDialogBinding
import app.common.base.ui.res.style.DialogStyles as DialogThemes
import app.base.dialog.BaseDialogFragment
import app.network.gateway.NetworkConfig

class TimeSliderDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CountdownDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        binding = CountdownDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getThemeId(): Int {
        return DialogThemes.themeResId()
    }

    override fun getGravity(): Int {
        // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
        return 81
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 49))
        setupSeekBar()
        recordTime()
    }

    private fun setupSeekBar() {
        // Attached before the seed below, so a seeded value that changes the progress runs this
        // callback with fromUser false: the option is highlighted but no event is logged.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // All three are cleared first so only the option matching progress 0 to 2 stays
                // selected.
                binding.option0.isSelected = false
                binding.option1.isSelected = false
                binding.option2.isSelected = false
                when (progress) {
                    0 -> {
                        binding.option0.isSelected = true
                        if (fromUser) EventDispatcher.trackEvent(StringDecryptor.decryptString(byteArrayOf(), 83))
                    }
                    1 -> {binding.option1.isSelected = true
                        if (fromUser) EventDispatcher.trackEvent(StringDecryptor.decryptString(byteArrayOf(), 42))
                    }
                    2 -> {binding.option2.isSelected = true
                        if (fromUser) EventDispatcher.trackEvent(StringDecryptor.decryptString(byteArrayOf(), 28))
                    }
                }
                // Saves on every change, programmatic ones included, so the stored value follows
                // the bar without waiting for confirm.
                saveProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // No action
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // No action
            }
        })

        // Three positions, 0 to 2, one per option view.
        binding.seekBar.max = 2
        // SeekBar clamps out-of-range values, e.g. a stored 5 shows as 2, and the listener then
        // saves the clamped value back.
        binding.seekBar.progress = NetworkConfig.getInstance().defaultLimit

        binding.confirmButton.setDebouncedClickAction {
            // Re-saves the current position, which the listener has normally stored already.
            val progress = binding.seekBar.progress
            saveProgress(progress)
            dismiss()
        }
    }

    private fun recordTime() {
        // Wall-clock milliseconds of the moment the dialog was shown.
        CacheStore.getInstance().firstValue = System.currentTimeMillis()
    }

    private fun saveProgress(progress: Int) {
        NetworkConfig.getInstance().defaultLimit = progress
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.trackEvent(StringDecryptor.decryptString(byteArrayOf(), 123))
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 40)
        }

        /**
         * Takes no arguments; the dialog reads its starting state from NetworkConfig.
         */
        fun newInstance(): TimeSliderDialog {
            return TimeSliderDialog()
        }

        /** The name the news tab host creates the dialog by ([newInstance]). */
        fun create(): TimeSliderDialog = newInstance()
    }
}
