/*
 * Runs a fixed chain of popup steps inside a host activity: a scene check, a first scene, a second
 * scene, a first ad, a result scene and a second ad. Each step is registered on a StepRunner and
 * resumes its continuation with a Boolean. The runner ends the host activity when it completes or
 * is interrupted. Decisions, ads and scene fragments come from a PopupScenesViewModel shared with
 * the activity. The fragment itself only toggles views and places child scenes in the page frame.
 */
package app.ad.delay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.databinding2.SceneFragmentBinding
import app.device.guard.DeviceStateGuard
import app.launch.params.LaunchParams
import app.crypto.strings.StringCipher
import app.crypto.strings.StringDecryptor
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.dispatch.handlers.steps.addStep
import com.framework.core.app.base.helper.StepRunner
import app.dispatch.keys.SceneKeys
import app.media.cache.CacheManager
import app.navigation.AppLogger as DebugLogger
import app.navigation.FragmentNavigator
import app.db.ad.AdShowState
import api.EventDispatcher
import app.navigation.AppLogger
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class StepFragment : BaseBindingFragment<SceneFragmentBinding>(), StepCallback {

    // ViewModel
    private val viewModelLazy: kotlin.Lazy<PopupScenesViewModel> = lazy {
        // Scoping to requireActivity() makes the fragment share this instance with the host
        // activity, and the lazy lookup waits until first use, when the fragment is attached.
        ViewModelProvider(requireActivity())
            .get(PopupScenesViewModel::class.java)
    }

    /**
     * Passing true hides the ad container and passing false shows it again. Step 2 hides it during
     * the second scene, and step 4 restores it for the result scene.
     */
    private fun setLoading(show: Boolean) {
        if (show) binding.adContainer.visibility=android.view.View.GONE
        else binding.adContainer.visibility=android.view.View.VISIBLE
    }

    /**
     * params is null when no arguments were set. When canLaunch rejects them, the host finishes
     * and setupViews is skipped, so the close buttons get no listeners.
     */
    override fun parseArguments() {
        val params = arguments?.getParcelable<LaunchParams>(argumentKey)
        if (!requireViewModel().canLaunch(params)) {
            finishHostActivity(); return
        }
        setupViews()
    }

    /**
     * A non-empty view-model state hides both close buttons unless reset is true, and otherwise
     * firstButton picks which one shows. For example, step 2 calls (true) and, with an empty
     * state, shows only the first button. Step 4 passes reset = true, which bypasses the state
     * check and shows only the second button.
     */
    private fun updateVisibility(firstButton: Boolean, reset: Boolean = false) {
        if (!requireViewModel().getState().isEmpty() && !reset) {
            binding.secondCloseButton.visibility=android.view.View.GONE
            binding.firstCloseButton.visibility=android.view.View.GONE
        } else if (firstButton) {
            binding.secondCloseButton.visibility=android.view.View.GONE
            binding.firstCloseButton.visibility=android.view.View.VISIBLE
        } else {
            binding.secondCloseButton.visibility=android.view.View.VISIBLE
            binding.firstCloseButton.visibility=android.view.View.GONE
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // This event goes out once per view creation, before any step is registered.
        EventDispatcher.broadcastEvent(requireViewModel().getState().eventName(),
            mapOf(StringCipher.decryptString(byteArrayOf(), 94) to StringCipher.decryptString(byteArrayOf(), 68)))

        val scope = viewScope()
        val runner = StepRunner.create()
        // Completion and interruption both end the host activity, so after the runner stops the
        // user never returns to this screen.
        runner.doOnComplete { finishHostActivity() }
        runner.doOnInterrupt { finishHostActivity() }

        // Each step resumes its continuation once it is done, so the runner can go on.
        // The scene's own check comes first: a scene with nothing to show ends the session.
        addStep(this, runner) { continuation ->
            requireViewModel().checkScene { ready -> continuation.resume(ready) }
        }

        // onSceneChecked runs before the branch, whether or not the scene is shown. A skipped
        // scene resumes with true so the chain moves on, while a shown scene passes its own result
        // straight to the runner.
        addStep(this, runner) { continuation ->
            requireViewModel().setCurrentStep(1)
            val showScene = requireViewModel().shouldShowScene()
            DebugLogger.log(logTag, StringDecryptor.decryptString(byteArrayOf(), 214) + showScene + "]")
            requireViewModel().onSceneChecked()
            if (!showScene) {
                continuation.resume(true)
                return@addStep
            }
            // The loading view is the card around the page frame, and it is made visible before
            // the scene fragment is placed into that frame.
            binding.loadingView.visibility = View.VISIBLE
            val fragment = requireViewModel().sceneFactory()
                .createFirstScene { _, result -> continuation.resume(result) }
            FragmentNavigator.show(childFragmentManager, fragment, binding.fragmentContainer.id,
                StringDecryptor.decryptString(byteArrayOf(), 209))
        }

        addStep(this, runner) { continuation ->
            requireViewModel().setCurrentStep(2)
            val showScene = requireViewModel().shouldShowScene()
            DebugLogger.log(logTag, StringCipher.decryptString(byteArrayOf(), 39) + showScene + "]")
            if (!showScene) {
                continuation.resume(true)
                return@addStep
            }
            // The first close button is shown unless the state is non-empty, and the ad container
            // is hidden while this scene is up.
            updateVisibility(true)
            setLoading(true)
            binding.loadingView.visibility = View.VISIBLE
            val fragment = requireViewModel().sceneFactory()
                .createSecondScene { _, result -> continuation.resume(result) }
            FragmentNavigator.show(childFragmentManager, fragment, binding.fragmentContainer.id,
                StringCipher.decryptString(byteArrayOf(), 219))
        }

        addStep(this, runner) { continuation ->
            requireViewModel().setCurrentStep(3)
            val showFirstAd = requireViewModel().shouldShowFirstAd()
            DebugLogger.log(logTag, StringDecryptor.decryptString(byteArrayOf(), 62) + showFirstAd + "]")
            if (!showFirstAd) {
                continuation.resume(true)
                return@addStep
            }
            // SHOWN only hides the loading card. CLOSED and FAILED both resume with true, so a
            // failed ad never stops the chain, and other states wait for a later callback.
            requireViewModel().showFirstAd(requireActivity()) { state ->
                when (state) {
                    AdShowState.SHOWN -> {
                        binding.loadingView.visibility = View.GONE
                    }
                    AdShowState.CLOSED, AdShowState.FAILED -> {
                        continuation.resume(true)
                    }
                    else -> {
                    }
                }
            }
        }

        addStep(this, runner) { continuation ->
            requireViewModel().setCurrentStep(4)
            // prepareResult runs before shouldShowResult, so the result decision can depend on
            // what it prepares.
            requireViewModel().prepareResult()
            val showResult = requireViewModel().shouldShowResult()
            DebugLogger.log(logTag, StringDecryptor.decryptString(byteArrayOf(), 228) + showResult + "]")
            if (!showResult) {
                continuation.resume(true)
                return@addStep
            }
            updateVisibility(false, true)
            setLoading(false)
            binding.loadingView.visibility = View.VISIBLE
            // The completion event is broadcast before the continuation resumes, so it is sent
            // before the runner can reach its end and finish the activity.
            val fragment = requireViewModel().sceneFactory()
                .createResultScene { _, result ->
                    EventDispatcher.broadcastEvent(requireViewModel().getState().eventName(),
                        mapOf(StringCipher.decryptString(byteArrayOf(), 113) to StringDecryptor.decryptString(byteArrayOf(), 223)))
                    continuation.resume(result)
                }
            FragmentNavigator.show(childFragmentManager, fragment, binding.fragmentContainer.id,
                StringDecryptor.decryptString(byteArrayOf(), 100))
        }

        addStep(this, runner) { continuation ->
            val showSecondAd = requireViewModel().shouldShowSecondAd()
            DebugLogger.log(logTag, StringDecryptor.decryptString(byteArrayOf(), 136) + showSecondAd + "]")
            if (!showSecondAd) {
                continuation.resume(true)
                return@addStep
            }
            // Unlike the earlier steps, this one records its step number only when the second ad
            // is actually shown.
            requireViewModel().setCurrentStep(5)
            requireViewModel().showSecondAd(requireActivity()) { state ->
                when (state) {
                    AdShowState.SHOWN -> {
                        binding.loadingView.visibility = View.GONE
                    }
                    AdShowState.CLOSED, AdShowState.FAILED -> {
                        continuation.resume(true)
                    }
                    else -> {
                    }
                }
            }
        }

        // The whole chain is registered first and only then executed, so each step sees the
        // completion and interrupt handlers already set.
        scope.launch { runner.execute() }
    }

    private fun setupViews() {
        updateVisibility(false)

        // Both close buttons share one handler, which first notifies the view model and then lets
        // it finish the host activity.
        binding.secondCloseButton.setOnClickListener {
            requireViewModel().onCloseClicked()
            requireViewModel().finishWith(requireActivity())
        }
        binding.firstCloseButton.setOnClickListener {
            requireViewModel().onCloseClicked()
            requireViewModel().finishWith(requireActivity())
        }

        val vm = requireViewModel()
        // The view model places its own content into the ad container, which setLoading later
        // hides and shows.
        vm.showIn(requireActivity(), binding.adContainer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is released before DeviceStateGuard resumes its time, once the view is
        // gone.
        requireViewModel().release()
        DeviceStateGuard.getInstance().resumeTime()
    }

    override fun onSceneCreated() {
        // An exception from evict or start is logged under logTag and swallowed, and if evict
        // throws, start is never called.
        try {
            CacheManager.getInstance().evict()
            requireViewModel().start(requireActivity())
        } catch (e: Exception) {
            AppLogger.logError(logTag, StringCipher.decryptString(byteArrayOf(), 29))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SceneFragmentBinding =
        SceneFragmentBinding.inflate(inflater, container, false)

    /**
     * This does nothing once the fragment is detached, because activity is then null.
     */
    private fun finishHostActivity() { activity?.finish() }

    companion object {
        val logTag = SceneKeys.logTag()
        val argumentKey = SceneKeys.paramsKey()

        fun newInstance(launchParams: LaunchParams): StepFragment {
            return StepFragment().apply {
                // The params are stored under argumentKey, the same key parseArguments reads them
                // back from.
                arguments = Bundle().apply { putParcelable(argumentKey, launchParams) }
            }
        }
    }

    /**
     * Every view-model access in this fragment goes through here, so all of them share the one
     * activity-scoped instance.
     */
    private fun requireViewModel(): PopupScenesViewModel = viewModelLazy.value
}

/** The step screen's page frame and the card around it, under the names the steps use. */
private val SceneFragmentBinding.fragmentContainer get() = containerLayout
private val SceneFragmentBinding.loadingView get() = contentLayout
