/*
 * Shows a splash fragment that waits for the default config state and then renders a cached view
 * into its container, turning view events into integer results on SplashViewModel.
 * onActivityCreated starts a five-second timer and then observes the state; each state emission
 * cancels the timer and either starts loading or gives up. Results are RESULT_OK on completion, -2
 * on failure, and -3 on skip, timeout or failed state, and those failure paths remove the fragment
 * itself.
 */
package app.splash3

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import app.ads.core.service.cache.AdCacheManager
import app.ads.cache.ConfigBuilder
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.NodeList
import lib.base.framework.core.log.util.LogGate
import app.common.log.Logger
import app.core.splash.SplashViewModel
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.core.ui.timer.LoadingTimer
import app.core.ui.view.ext.visibility.visOrGone as hide
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.layout.BaseSplashBinding
import app.db.function.Consumer
import app.db.function.Resource
import api.EventDispatcher
import io.reactivex.rxjava3.core.Observable

class SplashFragment : BaseBindingFragment<BaseSplashBinding>() {
    private val viewModel: SplashViewModel by lazy { SplashViewModel(this) }
    /**
     * Held so observeState can cancel the timeout; it stays null until onActivityCreated runs.
     */
    private var loadingTimer: LoadingTimer.ScheduledTask? = null

    private fun startLoading() {
        val screenId: String = StringDecryptor.decryptString(byteArrayOf(), 157)
        val container: FrameLayout = getBinding().container
        AdCacheManager.instance
            .createView(screenId, container, this.getViewLifecycleOwner(), Consumer { action ->
                if (LogGate.isEnabled(1)) Logger.verbose(StringDecoder.decryptString(byteArrayOf(), 231) + action.type())
                // SHOWN swaps the splash background for a white container. COMPLETED records
                // RESULT_OK without removing the fragment, while FAILED and SKIPPED also pop it.
                when (action.type()) {
                    DialogAction.SHOWN -> {
                        ViewCompat.setBackground(getBinding().container, ColorDrawable(Color.WHITE))
                        getBinding().bgSplash.hide()
                    }

                    DialogAction.COMPLETED -> {
                        viewModel.setResult(Activity.RESULT_OK)
                    }

                    DialogAction.FAILED -> {
                        if (LogGate.isEnabled(3)) Logger.info(StringDecryptor.decryptString(byteArrayOf(), 45))
                        viewModel.setResult(-2)
                        popSelf()
                    }

                    DialogAction.SKIPPED -> {
                        viewModel.setResult(-3)
                        popSelf()
                    }

                    else -> {
                    }
                }
            })
    }

    fun popSelf() {
        // getParentFragmentManager throws when the fragment is not attached, so a detached
        // fragment is skipped instead of crashing.
        val fm = try {
            this.getParentFragmentManager()
        } catch (e: Exception) {
            null
        }
        if (fm != null) {
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.remove(this@SplashFragment)
            // Allowing state loss lets the removal run even after the host has saved its state,
            // where a plain commit would throw.
            ft.commitAllowingStateLoss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onViewShown(StringDecryptor.decryptString(byteArrayOf(), 182))

        // Reports a timeout result unless the state observer cancels it within five seconds
        loadingTimer = LoadingTimer(this.hostContext()).schedule(5000L, Runnable {
            if (LogGate.isEnabled(1)) Logger.verbose(StringDecryptor.decryptString(byteArrayOf(), 222))
            viewModel.setResult(-3)
        })
        // Observing only after scheduling makes sure loadingTimer is already set when the observer
        // first reads it.
        observeState()
    }

    fun showAsDialog(fm: FragmentManager): Observable<Int> {
        // Delegates display to the view model, placing this fragment in android.R.id.content;
        // callers subscribe to the returned Observable of Int.
        return viewModel.show(fm, android.R.id.content, StringDecryptor.decryptString(byteArrayOf(), 232), this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseSplashBinding {
        // Passes false for attachToParent because the fragment framework adds the returned root
        // view itself.
        return BaseSplashBinding.inflate(inflater, container, false)
    }

    private fun observeState() {
        ConfigBuilder.DEFAULT_CONFIG.stateSource().state.observe(viewLifecycleOwner, Observer { resource: Resource<NodeList> ->
            val loader: LoadingTimer.ScheduledTask? = this@SplashFragment.loadingTimer
            // Cancelling on each emission stops the timer from reporting a later -3; if the timer
            // has already fired, a second result is still set below.
            loader?.cancel()
            if (resource.isSuccess) {
                this@SplashFragment.startLoading()
            } else {
                viewModel.setResult(-3)
                popSelf()
            }
        })
    }

    companion object {
        fun newInstance(): SplashFragment {
            val args: Bundle = Bundle()

            val fragment: SplashFragment = SplashFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
