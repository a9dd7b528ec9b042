/*
 * Shows a charging detail screen inside a scene activity: it binds and loads the activity-scoped
 * ClockWidgetViewModel, runs a timed text effect, embeds a child fragment from ServiceGateway and
 * shows the newest charge-history entry. A settings icon toggles a dropdown popup whose single
 * item opens a confirmation dialog. Confirming disables the scene through SessionManager, starts
 * ChargeDetailActivity and finishes the host with no animation. onCreateView inflates the binding
 * before onViewCreated and onActivityCreated use it. Popup toggles, dismissals and item clicks
 * each record a StatEvents event through StorageProvider.
 */
package app.navigation.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.core.charge.history.model.IconMapper
import app.core.charge.history.repo.ChargeHistoryRepository
import app.core.ui.scene.base.page.BindingFragment
import app.core.ui.scene.base.page.ChargeDetailActivity
import app.core.ui.scene.base.page.SceneActivity
import app.core.ui.stats.event.names.StatEvents
import app.effect.anim.CountdownTimer
import app.lifecycle.observer.FullLifecycleObserver
import app.lifecycle.observer.addFullLifecycleObserver
import app.network.gateway.ServiceGateway
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.scene.lockscreen.R
import app.ui.databinding2.BatteryChargeBinding
import app.mode.switchmap.second.StorageProvider
import app.mode.switchmap.second.SessionManager
import app.scene.lockscreen.impl.ui.lock.view.popup.SettingsPopup
import app.clock.widget.time.ClockWidgetViewModel
import kotlinx.coroutines.launch

class BatteryChargeFragment : BindingFragment<BatteryChargeBinding>() {

    companion object {
        init {
            // Runs once, when the class is first initialized, so StatEvents is loaded before any
            // instance records events.
            StatEvents.ensureLoaded()
        }

        fun newInstance() = BatteryChargeFragment()
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; first access
     * must come after attach because requireActivity throws while detached.
     */
    private val viewModel: ClockWidgetViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidgetViewModel::class.java)
    }

    /**
     * NoOpDialogListener — does nothing; used for the dialog's negative button.
     */
    private object NoOpDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    /**
     * Builds and shows the confirmation dialog; confirming turns the scene off
     * and closes the hosting activity.
     */
    private fun buildExitDialog() {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.Theme_AppCompat_Light_Dialog_Alert,
        ).setTitle(StringDecryptor.decrypt(byteArrayOf(), 151))

        builder.setMessage(
            StringDecoder.decode(byteArrayOf(), 64),
        )
        builder.setPositiveButton(
            StringDecryptor.decrypt(byteArrayOf(), 160),
        ) { _, _ ->
            SessionManager.setSceneEnabled(false)
            // The fragment itself is passed as the launching context, before the host activity is
            // finished.
            ChargeDetailActivity.start(this, StringDecoder.decode(byteArrayOf(), 198))
            (activity as? SceneActivity)?.let {
                it.finish()
                // Passing zero for both animations, right after finish, suppresses the exit
                // transition.
                it.overridePendingTransition(0, 0)
            }
        }
        builder.setNegativeButton(
            StringDecoder.decode(byteArrayOf(), 123),
            NoOpDialogListener,
        )

        val dialog = builder.create()
        dialog.show()
        // getButton returns buttons only after show has built the dialog, so this must follow
        // show; -0x1000000 is 0xFF000000 as an ARGB int, opaque black.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(-0x1000000)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(-0x1000000)
    }

    override fun onRelease() {
        super.onRelease()
    }

    /**
     * SettingsToggleListener — branches on popup.isShowing: if closed, opens the
     * dropdown and disables the icon; if open, dismisses it.
     */
    private class SettingsToggleListener(
        private val popup: SettingsPopup,
        private val iconView: ImageView,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!popup.isShowing) {
                StorageProvider.getInstance().record(StatEvents.toggleOnEvent())
                // Anchored below the icon and offset 2 px to the right, with no vertical offset.
                popup.showAsDropDown(iconView, 2, 0)
                // The icon stays disabled while the popup is open; PopupDismissListener is the
                // only code here that enables it again.
                iconView.setEnabled(false)
            } else {
                StorageProvider.getInstance().record(StatEvents.toggleOffEvent())
                popup.dismiss()
            }
        }
    }

    /**
     * PopupDismissListener — re-enables the settings icon 200 ms after the
     * popup is dismissed.
     */
    private class PopupDismissListener(
        private val iconView: ImageView,
    ) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            StorageProvider.getInstance().record(StatEvents.dismissEvent())
            // Runs on the icon's message queue 200 ms after dismissal, not inline within the
            // dismiss callback.
            iconView.postDelayed({ iconView.setEnabled(true) }, 200)
        }
    }

    /**
     * Prepares the settings popup and lets the icon toggle it.
     */
    private fun showSettingsPopup(iconView: ImageView) {
        // Called from a posted runnable, so the fragment may have detached by then; requireContext
        // below would throw.
        if (context == null) return

        val popup = SettingsPopup.create().apply {
            setFocusable(false)
            inflateContent(requireContext(), R.layout.lsc__popupwindow_settings)
            setOutsideTouchable(true)
            // Wires the single menu item once the content is inflated; its click closes the popup
            // before opening the exit dialog.
            setOnContentInflated { content, popupWindow ->
                val closeNewsTv = content.findViewById<View>(R.id.pw_item_close_news) as TextView
                closeNewsTv.setText(
                    StringDecryptor.decrypt(byteArrayOf(), 58),
                )
                closeNewsTv.setOnClickListener {
                    StorageProvider.getInstance().record(StatEvents.closeNewsEvent())
                    popupWindow.dismiss()
                    buildExitDialog()
                }
            }
            setOnDismissListener(PopupDismissListener(iconView))
        }
        // Called only after focus, content, outside-touch and both listeners are configured.
        popup.build()

        iconView.setOnClickListener(SettingsToggleListener(popup, iconView))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val iconView = binding.iconView
        // Posting defers popup setup until the view has been attached and laid out, so the icon
        // can serve as an anchor.
        iconView.post { showSettingsPopup(iconView) }

        binding.viewModel = viewModel

        // Bound to the fragment's lifecycle, not the view's, so the load continues while only the
        // view is torn down.
        lifecycleScope.launch {
            viewModel.load()
        }

        StorageProvider.getInstance().recordDisplay(StatEvents.chargeStartEvent())

        setupPlaceholder()

        val effectTimer = CountdownTimer()
        effectTimer.setDuration(2800L)
        // Starts the text effect on resume and releases it on destroy.
        viewLifecycleOwner.lifecycle.addFullLifecycleObserver(
            object : FullLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    // Starts again on every resume, each run lasting the 2800 ms set above; cancel
                    // on destroy stops it with the view.
                    effectTimer.start(binding.shimmerText)
                }
                override fun onDestroy(owner: LifecycleOwner) {
                    effectTimer.cancel()
                }
            },
        )

        val session = ServiceGateway.instance().openSession(
            0,
            StringDecryptor.decrypt(byteArrayOf(), 97),
        )
        // openSession may return null, in which case no child fragment is added.
        session?.let {
            childFragmentManager.beginTransaction().apply {
                add(R.id.container, it, StringDecoder.decode(byteArrayOf(), 241))
                commit()
            }
        }

        observeChargeInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BatteryChargeBinding = BatteryChargeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerText.text = StringDecoder.decode(byteArrayOf(), 28)
    }

    private fun setupPlaceholder() {
    }

    /**
     * Shows the first history entry's range and icon, then asks the
     * repository to refresh.
     */
    private fun observeChargeInfo() {
        val repo = ChargeHistoryRepository.instance
        repo.liveData.observe(viewLifecycleOwner) { historyState ->
            val items = historyState.items
            // A null or empty history skips the update, leaving the container's visibility
            // unchanged.
            val first = items?.firstOrNull() ?: return@observe

            binding.containerLayout.setVisibility(View.VISIBLE)

            // The entry type's string form is the key IconMapper uses to pick a drawable resource.
            val state = first.type.toString()
            val icon = IconMapper.iconFor(state)

            // For start 10 and end 80 this shows "10~80" followed by the decoded suffix.
            binding.descText.setText(
                "${first.start}~${first.end}" +
                    StringDecoder.decode(byteArrayOf(), 237),
            )
            binding.actionIcon.setImageResource(icon)
        }
        // Requested after observing, so the refreshed state reaches the observer above as well as
        // any value already held.
        repo.refresh()
    }
}
