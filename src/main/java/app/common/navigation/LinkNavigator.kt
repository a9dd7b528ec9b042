package app.common.navigation

import android.content.Context

/**
 * Interface for navigating to a link.
 *
 * Implementations should handle the link navigation using the provided context.
 */
interface LinkNavigator {
    /**
     * Navigates to the specified link.
     *
     * @param context The application context.
     * @param url The link to navigate to.
     */
    fun navigate(context: Context, url: String)

    companion object {
        /** A new instance of the default implementation of the LinkNavigator interface. */
        val DEFAULT: LinkNavigator
            get() = DefaultLinkNavigator()
    }
}
