/*
 * Shows a screen for one message key that requests an ad from AdCacheManager. newInstance stores
 * the key in the fragment arguments and the listener in a field. onViewCreated asks for the ad
 * inside the binding's content frame, then logs each result, passes its type to the listener and
 * closes the screen for the three known actions. Tapping the image view reports THIRD and closes.
 * closeScreen decides whether the embedding host or the activity itself goes away.
 */
package app.route.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.guide.view.ItemViewHolder
import app.core.ui.view.host.impl.createHostFromGroup as create
import app.ads.core.service.cache.AdCacheManager
import app.db.function.Consumer
import app.core.ui.view.page.dialog.model.DialogAction
import app.mode.switchmap.second.StorageProvider
import app.ui.databinding2.UnlockTempBinding
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.core.ui.base.common.host.EmbedHostActivity
import app.strings.TaConstants
import app.crypto.strings.StringDecryptor

class ScreenFragment : BaseBindingFragment<UnlockTempBinding>() {
    companion object {
        init {
            // Runs once, when the class is first initialized, before any instance is built.
            TaConstants.initialize()
        }

        private const val KEY = "systemMsgKey"

        fun newInstance(
            systemMsgKey: String, listener: Consumer<DialogAction>
        ): ScreenFragment {
            val arguments = Bundle()
            val fragment = ScreenFragment()
            // The bundle is attached before the key is put into it; this still works because the
            // fragment holds that same Bundle object.
            fragment.setArguments(arguments)
            arguments.putString(KEY, systemMsgKey)
            // The listener is not kept in the arguments, so an instance that the system recreates
            // has the no-op default below.
            fragment.listener = listener
            return fragment
        }
    }

    /** Makes the screen, as the scene handlers ask for it. */
    object FACTORY {
        /**
         * Wraps the listener in a lambda, so a Consumer of any supertype of DialogAction fits the
         * Consumer<DialogAction> that newInstance takes.
         */
        fun create(systemMsgKey: String, listener: Consumer<in DialogAction>): ScreenFragment =
            newInstance(systemMsgKey) { action -> listener.accept(action) }
    }

    private var listener: Consumer<DialogAction> = Consumer { }
    // kept in the arguments, so that a screen that the system makes again asks for the same ad
    private val systemMsgKey: String by lazy { requireArguments().getString(KEY, "") }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdCacheManager.getInstance().requestAd(
            systemMsgKey,

            create(binding.contentFrame),

            viewLifecycleOwner,
            ItemViewHolder()
        ) { result ->
            StorageProvider.obtainStore()
                .log(StringDecryptor.decryptString(byteArrayOf(), 248) + result)
            // The listener gets every result before any close, including types that leave the
            // screen open.
            listener.accept(result.type)
            when (result.type) {
                DialogAction.FIRST -> closeScreen()

                DialogAction.SECOND, DialogAction.THIRD -> closeScreen()
                else -> {}
            }
        }

    }

    // Lets an embedding host close the screen, otherwise finishes the activity.
    private fun closeScreen() {
        val host = activity as? EmbedHostActivity
        host?.closeHost()
        // With no activity attached, neither step runs.
        if (host == null) activity?.finish()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UnlockTempBinding {
        val binding = UnlockTempBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener {
            listener.accept(DialogAction.THIRD)
            closeScreen()
        }
        return binding

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
