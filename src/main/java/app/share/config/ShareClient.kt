package app.share.config

interface ShareClient {
    val providerName: String

    val version: String

    val isSupported: Boolean

    val provider: ServiceProvider

    fun initialize(context: android.content.Context)

    fun reset()

    fun release()

    fun dispose()

    fun registerCallback(callback: ShareCallback)

    fun unregisterCallback(callback: ShareCallback)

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
