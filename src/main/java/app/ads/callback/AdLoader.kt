package app.ads.callback

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ads.core.service.cache.AdCacheManager
import app.ads.nativead.view.ViewFactory
import app.core.ui.view.host.impl.ViewGroupHost
import app.core.ui.view.page.dialog.model.DialogAction

/**
 * Loads the app's ads through [AdCacheManager] and hands each result's [DialogAction] to the
 * caller: native ads into a container, full-screen (rewarded) ads over the activity that holds a
 * fragment manager.
 */
object AdLoader {

    val instance: AdLoader
        get() = this

    /** Loads the native ad of [slot] into [container], drawn by [factory] when given. */
    fun loadAd(
        slot: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        factory: ViewFactory? = null,
        onAdClosedCallback: (DialogAction) -> Unit,
    ) {
        AdCacheManager.getInstance().requestAd(slot, ViewGroupHost(container), owner, factory) { result ->
            onAdClosedCallback(result.type)
        }
    }

    /** [loadAd] with the template that [options] names (the camera screens' loading dialog). */
    fun loadNative(
        slot: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        options: com.ui.camera.feature.config.LoadOptions,
        callback: (DialogAction) -> Unit,
    ) = loadAd(slot, container, owner, options.factory, callback)

    /** [loadAd] with a view factory. */
    fun loadAdIntoView(
        slot: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        factory: ViewFactory,
        callback: (DialogAction) -> Unit,
    ) = loadAd(slot, container, owner, factory, callback)

    /** [loadAd] whose callback also hears the ad's clicks. */
    fun loadAdWithClick(
        slot: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        factory: ViewFactory,
        callback: (DialogAction) -> Unit,
    ) = loadAd(slot, container, owner, factory, callback)

    /** [loadAd] for a caller that renders with its own [factory]. */
    fun showAd(
        slot: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        factory: ViewFactory?,
        callback: (DialogAction) -> Unit,
    ) = loadAd(slot, container, owner, factory, callback)

    /**
     * Shows the full-screen ad of [slot] over the activity of [fragmentManager]: a headless fragment
     * added to it carries the request and ends it with its own life.
     */
    fun loadAdAsync(slot: String, fragmentManager: FragmentManager, callback: (DialogAction) -> Unit) {
        val host = RequestFragment()
        host.onAttached = { fragment ->
            AdCacheManager.getInstance().createActivityView(slot, fragment.requireActivity(), fragment) { result ->
                callback(result.type)
            }
        }
        fragmentManager.beginTransaction().add(host, null).commitAllowingStateLoss()
    }

    /** [loadAdAsync] under the name some callers use. */
    fun loadAd(slot: String, fragmentManager: FragmentManager, callback: (DialogAction) -> Unit) =
        loadAdAsync(slot, fragmentManager, callback)

    /** [loadAd] of the banner of [slot] into [container]; [onResult] hears each result. */
    fun showBanner(slot: String, container: ViewGroup, owner: LifecycleOwner, onResult: (DialogAction) -> Unit) =
        loadAd(slot, container, owner, null, onResult)

    /** [loadAdAsync] of the rewarded ad of [slot]. */
    fun showRewardAd(slot: String, fragmentManager: FragmentManager, callback: (DialogAction) -> Unit) =
        loadAdAsync(slot, fragmentManager, callback)

    /** The headless fragment that a full-screen ad request lives in. */
    class RequestFragment : Fragment() {
        var onAttached: ((Fragment) -> Unit)? = null

        override fun onAttach(context: Context) {
            super.onAttach(context)
            onAttached?.invoke(this)
            onAttached = null
        }
    }

    /** Hears whether the rewarded video plays or pauses; set by the cornucopia video-task dialog. */
    var videoListener: ((app.effects.ActionMode) -> Unit)? = null
        private set

    /** Sets the [videoListener] that the rewarded video reports to. */
    fun load(listener: (app.effects.ActionMode) -> Unit) {
        videoListener = listener
    }
}
