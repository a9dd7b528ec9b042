/*
 * Runs a chain of onboarding dialogs and runtime permission requests, and reports each outcome
 * through a Consumer<Boolean> callback. showPermissionRationale and requestWithSettingsPrompt call
 * each other in a loop. The object-wide retryCount ends that loop after two welcome answers other
 * than -1, and requestResettingRetry is the entry point that zeroes the count first.
 * requestWithCacheCheck shows a settings prompt only when the app config, a key list and a stored
 * long allow it. requestPermissions broadcasts events, may request one permission on its own
 * first, then passes the rest to a private overload that stores a KvLite flag before calling back.
 */
package app.config4

import androidx.fragment.app.FragmentActivity
import app.ads.AdCacheManager
import app.ads.config.ParsedKeyList
import api.AppProxy
import api.EventDispatcher
import app.cache.kvlite.KvStore as KvLite
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.logging.Logger
import app.logging.Logger as Logging
import app.onboarding.settings.SettingsPromptDialog
import app.onboarding.welcome.ChooserDialog
import app.onboarding.welcome.WelcomeDialogFragment
import app.share.config.ActivityNavigator
import app.storage.SettingsStore
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Handles runtime permission requests with retry logic, reported events
 * and stored flags.
 */
object PermissionRequester {

    init {
        // Called once when the object is loaded; the result is unused.
        StringDecryptor.decryptString(byteArrayOf(), 0)
    }

    // Fetched on every access
    val logger: Logger
        get() = Logging.create(StringDecoder.decryptString(byteArrayOf(), 249))

    // Counter for retry logic during permission requests
    private var retryCount = 0

    /**
     * Shows the welcome dialog; unless it returns -1, counts a retry
     * and tries again within the retry limit.
     */
    fun requestWithSettingsPrompt(activity: FragmentActivity, onResult: Consumer<Boolean>) {
        // The retry count goes up here and not in the chooser step, so the limit counts welcome
        // answers only.
        WelcomeDialogFragment.newInstance()
            .showForResult(activity.supportFragmentManager, StringDecoder.decryptString(byteArrayOf(), 73))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { choiceResult ->
                if (choiceResult == null || choiceResult != -1) {
                    retryCount++
                    requestIfUnderRetryLimit(activity, onResult)
                } else {
                    onResult.accept(true)
                }
            })
    }

    /**
     * Resets the retry count and shows the chooser dialog, unless the provider
     * check fails or the stored value is above 1000.
     */
    fun requestResettingRetry(activity: FragmentActivity, onResult: Consumer<Boolean>) {
        // Trace from zero when every answer is not -1: chooser, welcome (count 1), chooser,
        // welcome (count 2). requestIfUnderRetryLimit then reports false.
        retryCount = 0
        // When the channel lacks the marker, no dialog is shown and the caller gets true at once.
        if (!isPermissionFlagSet()) {
            onResult.accept(true)
            return
        }

        val duration = SettingsStore.instance.longPref2
        // The comparison is strict. A stored 1000 still shows the chooser, while 1001 skips it and
        // reports true.
        if (duration > 1000L) {
            logger.log(StringDecoder.decryptString(byteArrayOf(), 114))
            onResult.accept(true)
            return
        }

        showPermissionRationale(activity, onResult)
    }

    /**
     * Shows the settings prompt when the configured value, the key list and
     * the stored value allow it; otherwise reports true right away.
     */
    fun requestWithCacheCheck(activity: FragmentActivity, onResult: Consumer<Boolean>) {
        // With no delegate, every check is skipped and control falls through to the final true.
        if (ActivityNavigator.getDelegate() != null) {
            val config = AdCacheManager.getAppConfig()
            val state = config?.adConfig?.n1

            logger.log(StringDecryptor.decryptString(byteArrayOf(), 224) + state)
            var check = true
            // A null or empty state leaves check true, so missing config does not block the
            // prompt. A non-empty state must equal the expected string.
            if (state != null && state.isNotEmpty()) {
                check = state == StringDecoder.decryptString(byteArrayOf(), 83)
            } else {
                logger.log(StringDecryptor.decryptString(byteArrayOf(), 100))
            }

            if (!check) {
                logger.log(StringDecryptor.decryptString(byteArrayOf(), 53))
            } else {
                val isValid = ParsedKeyList().isValid()
                logger.log(StringDecryptor.decryptString(byteArrayOf(), 13) + isValid)

                if (!isValid) {
                    logger.log(StringDecoder.decryptString(byteArrayOf(), 152))
                } else {
                    val duration = SettingsStore.instance.longPref5
                    logger.log(StringDecoder.decryptString(byteArrayOf(), 160) + duration)
                    if (duration <= 0L) {
                        SettingsPromptDialog()
                            .showForResult(activity.supportFragmentManager, StringDecoder.decryptString(byteArrayOf(), 81))
                            .subscribeBy(onNext = { onResult.accept(true) })
                        return
                    }
                    logger.log(StringDecoder.decryptString(byteArrayOf(), 16))
                }
            }
        }
        onResult.accept(true)
    }

    /**
     * Continues to request logic if allowed by retry limit.
     */
    fun requestIfUnderRetryLimit(activity: FragmentActivity, onResult: Consumer<Boolean>) {
        // Only requestResettingRetry clears the count. Calling this method directly after an
        // earlier flow can report false without showing any dialog.
        if (retryCount >= 2) {
            onResult.accept(false)
        } else {
            showPermissionRationale(activity, onResult)
        }
    }

    /**
     * Checks whether the provider name contains the expected marker.
     */
    fun isPermissionFlagSet(): Boolean =
        AppProxy.getAppInfo().getChannel().contains(StringDecryptor.decryptString(byteArrayOf(), 167))

    /**
     * Shows the chooser dialog; unless it returns -1, continues with the welcome dialog.
     */
    fun showPermissionRationale(activity: FragmentActivity, onResult: Consumer<Boolean>) {
        ChooserDialog.newInstance()
            .showForResult(activity.supportFragmentManager, StringDecoder.decryptString(byteArrayOf(), 24))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { response ->
                if (response == null || response != -1) {
                    requestWithSettingsPrompt(activity, onResult)
                } else {
                    onResult.accept(true)
                }
            })
    }

    /**
     * Core method to request permissions.
     * Reports an event, handles the special entry first when present,
     * then requests the remaining permissions.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onSuccess: Consumer<Boolean>,
        onComplete: Consumer<Boolean>
    ) {
        logger.log(StringDecoder.decryptString(byteArrayOf(), 11))

        // An empty array completes with true before onSuccess is ever called, so callers cannot
        // rely on onSuccess firing.
        if (permissions.isEmpty()) {
            onComplete.accept(true)
            return
        }

        val networkAvailable = !AppProxy.isNetworkDown()
        // The skip needs both a working network and the stored flag (default false). While the
        // network is down the flag is ignored and the request goes ahead, again without onSuccess.
        val skip = networkAvailable && KvLite.getBoolean(StringDecryptor.decryptString(byteArrayOf(), 116), false)
        if (skip) {
            onComplete.accept(true)
            return
        }

        val rxPermissions = RxPermissions(activity)

        // Separate the special entry from the permissions to request
        var hasSpecialEntry = false
        // The filter drops every copy of the special entry. hasSpecialEntry becomes true if at
        // least one copy was present.
        val filtered = permissions.filter {
            val keep = it != StringDecoder.decryptString(byteArrayOf(), 43)
            if (!keep) hasSpecialEntry = true
            keep
        }.toTypedArray()

        EventDispatcher.broadcastEvent(
            StringDecryptor.decryptString(byteArrayOf(), 180),
            mapOf(StringDecryptor.decryptString(byteArrayOf(), 244) to StringDecryptor.decryptString(byteArrayOf(), 24))
        )

        if (hasSpecialEntry) {
            // Both completion and error report onSuccess true and then continue with the filtered
            // list, so the remaining permissions are requested whatever this result was. The empty
            // subscribe handlers keep an error from going unhandled.
            rxPermissions.request(StringDecryptor.decryptString(byteArrayOf(), 253))
                .doOnComplete {
                    onSuccess.accept(true)
                    requestPermissions(rxPermissions, filtered, onComplete)
                }
                .doOnError {
                    onSuccess.accept(true)
                    requestPermissions(rxPermissions, filtered, onComplete)
                }
                .subscribe({}, {})
        } else {
            // onSuccess false tells the caller that no special entry was in the array.
            onSuccess.accept(false)
            requestPermissions(rxPermissions, filtered, onComplete)
        }
    }

    /**
     * Sends the actual runtime permission request and handles result states.
     */
    private fun requestPermissions(
        rxPermissions: RxPermissions,
        permissions: Array<String>,
        onComplete: Consumer<Boolean>
    ) {
        // This branch is reached when filtering left nothing, for example when only the special
        // entry was passed. No system request is made, and the flag is stored as true before
        // completing with true.
        if (permissions.isEmpty()) {
            EventDispatcher.broadcastEvent(
                StringDecryptor.decryptString(byteArrayOf(), 0),
                mapOf(StringDecoder.decryptString(byteArrayOf(), 121) to StringDecryptor.decryptString(byteArrayOf(), 236))
            )
            KvLite.putBoolean(StringDecryptor.decryptString(byteArrayOf(), 191), true)
            onComplete.accept(true)
        } else {
            // With several permissions, RxPermissions emits one combined boolean, which is true
            // only if all were granted. onNext stores true even when granted is false, so that
            // flag records a finished request rather than a grant. onError stores false and
            // reports false.
            rxPermissions.request(*permissions)
                .subscribeBy(
                    onError = {
                        EventDispatcher.broadcastEvent(
                            StringDecoder.decryptString(byteArrayOf(), 75),
                            mapOf(
                                StringDecryptor.decryptString(byteArrayOf(), 11) to StringDecryptor.decryptString(byteArrayOf(), 249)
                            )
                        )
                        KvLite.putBoolean(StringDecryptor.decryptString(byteArrayOf(), 131), false)
                        onComplete.accept(false)
                    },
                    onNext = { granted ->
                        EventDispatcher.broadcastEvent(
                            StringDecoder.decryptString(byteArrayOf(), 65),
                            mapOf(
                                StringDecryptor.decryptString(byteArrayOf(), 16) to StringDecryptor.decryptString(byteArrayOf(), 254)
                            )
                        )
                        KvLite.putBoolean(StringDecoder.decryptString(byteArrayOf(), 209), true)
                        onComplete.accept(granted)
                    }
                )
        }
    }
}
