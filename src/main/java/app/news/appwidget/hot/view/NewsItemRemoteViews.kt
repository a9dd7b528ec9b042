/*
 * Builds one row of the hot list, showing either a ranked hot entry or an empty-state message and
 * toggling the two sibling views so only one is visible. A ranked row carries a fill-in intent
 * with its category, which the host merges into the list's pending intent template when tapped.
 */
package app.news.appwidget.hot.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.config.model.ItemData
import app.core.util.AppContext
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.news.nav.HotNewsStrings
import app.news.nav.NewsStyleThreeBinding

class NewsItemRemoteViews :
    RemoteViews(AppContext.getContext().packageName, HotNewsStrings.news_item_hot) {

    fun bindItem(position: Int, itemData: ItemData?, emptyMessageResId: Int) {
        val category = itemData?.category
        // A missing item, or one whose category is null or empty, counts as no data.
        if (itemData == null || category.isNullOrEmpty()) {
            showEmptyState(emptyMessageResId)
            return
        }
        bindHotItem(position, itemData)
    }

    fun bindHotItem(position: Int, itemData: ItemData) {
        setViewVisibility(NewsStyleThreeBinding.item_hot_layout, View.VISIBLE)
        setViewVisibility(NewsStyleThreeBinding.item_empty_tv, View.GONE)
        // position is zero-based, so the first row shows 1, then a separator string, then the
        // category.
        setTextViewText(
            NewsStyleThreeBinding.item_hot_text_tv,
            "${position + 1}${StringDecoder.decode(byteArrayOf(), 105)}${itemData.category}"
        )
        // The keyword marker appears on the top entry alone.
        setViewVisibility(
            NewsStyleThreeBinding.item_hot_keyword_tv,
            if (position == 0) View.VISIBLE else View.GONE
        )
        val intent = Intent()
        intent.putExtras(Bundle().apply {
            putString(StringDecoder.decode(byteArrayOf(), 126), itemData.category)
        })
        setOnClickFillInIntent(NewsStyleThreeBinding.item_hot_layout, intent)
    }

    fun showEmptyState(messageResId: Int) {
        setViewVisibility(NewsStyleThreeBinding.item_hot_layout, View.GONE)
        setViewVisibility(NewsStyleThreeBinding.item_empty_tv, View.VISIBLE)
        // Message codes 1 and 2 each pick a fixed string; any other code clears the text.
        setTextViewText(
            NewsStyleThreeBinding.item_empty_tv, when (messageResId) {
                1 -> StringDecoder.decode(byteArrayOf(), 123)
                2 -> StringDecryptor.decryptString(byteArrayOf(), 196)
                else -> ""
            }
        )
    }
}
