/*
 * Supplies rows for a collection app widget. The service returns a WidgetFactory that copies its
 * item list and page value from WidgetProvider.state on create and on every data change. getViewAt
 * builds one NewsItemRemoteViews per position, passing it the position, the item and the page. The
 * row count follows the list size, with one view type and position-based ids.
 */
package app.widget3

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.config.model.ItemData
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.data.WidgetProvider
import app.network.gateway.DefaultLabel
import app.news.appwidget.hot.view.NewsItemRemoteViews

class WidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = WidgetFactory(this)

    class WidgetFactory(context: Context) : RemoteViewsFactory {

        companion object {
            init {
                // The decoded value is not used.
                StringDecoder.decode(byteArrayOf(), 15)
            }
        }

        private var items: List<ItemData>? = null
        private var currentPage: Int = 0

        override fun onCreate() {
            DefaultLabel.logger.log(StringDecryptor.decrypt(byteArrayOf(), 27), StringDecryptor.decrypt(byteArrayOf(), 24))
            // Inside run, the bare name items resolves to state's own items, so the qualified
            // this@WidgetFactory is needed to assign the factory's field.
            WidgetProvider.state.run {
                currentPage = layout
                this@WidgetFactory.items = items
            }
        }

        // The widget host calls this after notifyAppWidgetViewDataChanged, and re-reading state
        // here is what brings refreshed data into the rows.
        override fun onDataSetChanged() {
            DefaultLabel.logger.log(StringDecryptor.decrypt(byteArrayOf(), 206), StringDecryptor.decrypt(byteArrayOf(), 131))
            WidgetProvider.state.run {
                currentPage = layout
                this@WidgetFactory.items = items
            }
        }

        override fun onDestroy() {
            DefaultLabel.logger.log(StringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 251))
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getViewAt(i: Int): RemoteViews {
            val snapshot = items
            // getOrNull returns null for an index outside the list instead of throwing. For
            // example, i=5 with 3 items gives null, and that null is still passed to bindItem.
            val item: ItemData? = snapshot?.getOrNull(i)
            DefaultLabel.logger.log(
                StringDecryptor.decrypt(byteArrayOf(), 137),
                StringDecoder.decode(byteArrayOf(), 54) + item
            )
            return NewsItemRemoteViews().also { it.bindItem(i, item, currentPage) }
        }

        // Returning null lets the host use its default loading view.
        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        // Ids are plain positions and hasStableIds is false, so the host keeps no row identity
        // across data changes.
        override fun getItemId(i: Int): Long = i.toLong()

        override fun hasStableIds(): Boolean = false
    }
}
