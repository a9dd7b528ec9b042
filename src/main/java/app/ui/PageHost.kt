package app.ui

/**
 * A screen that shows a loading state while a page it started (an ad page) is on its way;
 * the page router clears it when that page is dismissed.
 */
interface PageHost {
    fun setLoading(loading: Boolean)
}
