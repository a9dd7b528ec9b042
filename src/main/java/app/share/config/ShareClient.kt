/*
 * Declares the contract a sharing client meets: name, version and support queries, a provider
 * accessor, lifecycle hooks, registering and unregistering ConfigMap callbacks, dispatching
 * intents, and checking whether an activity can share.
 */
package app.share.config

interface ShareClient {
    fun getProviderName(): String

    fun getVersion(): String

    fun isSupported(): Boolean

    fun getProvider(): ServiceProvider

    fun initialize(context: android.content.Context)

    fun reset()

    fun release()

    fun dispose()

    fun registerCallback(callback: ConfigMap)

    fun unregisterCallback(callback: ConfigMap)

    fun startShareIntent(
        context: android.content.Context,
        intent: android.content.Intent,
    )

    fun dispatchIntent(
        context: android.content.Context,
        intent: android.content.Intent,
    )

    fun canShareFrom(activity: android.app.Activity): Boolean
}
