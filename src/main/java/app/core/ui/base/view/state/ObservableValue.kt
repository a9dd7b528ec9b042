package app.core.ui.base.view.state

/**
 * A value shown by a page's views together with its display state: whether its view is hidden
 * (a progress bar once the page has loaded) and whether the page it belongs to loaded without an
 * error.
 */
class ObservableValue<T>(
    val value: T?,
    private val hidden: Boolean = false,
    private val loaded: Boolean = true
) {
    fun isHidden(): Boolean = hidden

    fun isLoaded(): Boolean = loaded
}
