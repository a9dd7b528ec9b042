package app.common.navigation

interface AnalyticsSink {
    /**
     * Tracks a view.
     *
     * @param name The name of the view to track.
     */
    fun trackView(name: String)

    /**
     * Tracks an event.
     *
     * @param name Name of the event.
     * @param params Parameters of the event.
     */
    fun trackEvent(name: String, params: Map<String, String>)

    companion object {
        /** Sends the event [name] with [params] to every sink that the app registered. */
        fun track(name: String, params: Map<String, String>) {
            api.EventDispatcher.trackEvent(name, params)
        }
    }
}
