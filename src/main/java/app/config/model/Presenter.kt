package app.config.model

import android.content.Context

/**
 * What a news list does when one of its items is clicked or long-clicked.
 */
interface Presenter {
    fun onClick(context: Context, item: ItemData)

    fun onLongClick(context: Context, item: ItemData)
}
