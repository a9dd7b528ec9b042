/*
 * Keeps an app widget in step with a shared ImageGroup, and every callback passes two decoded
 * strings to DefaultLabel.log. Enable and disable hand off to WorkScheduler, onUpdate rebuilds
 * each widget's views, and one custom broadcast can reset the widget before work is scheduled. The
 * companion object holds the ImageGroup in an AtomicReference, and its setters write the fields
 * that onReceive reads.
 */
package app.data

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.network.gateway.DefaultLabel
import app.config.model.ItemData
import app.news.appwidget.hot.update.HotNewsWidgetUpdater
import app.news.appwidget.hot.view.HotAppWidgetViews
import app.news.appwidget.hot.worker.WorkScheduler
import app.api.model.ImageGroup
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.util.concurrent.atomic.AtomicReference

class WidgetProvider : AppWidgetProvider() {
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        DefaultLabel.log(StringDecryptor.decode(byteArrayOf(), 19), StringDecryptor.decode(byteArrayOf(), 0))
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 223), StringDecoder.decode(byteArrayOf(), 165))
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)

        DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 174))

        val workScheduler: WorkScheduler = WorkScheduler
        // The framework calls onDisabled after the last instance of this widget is removed, so
        // restartWork runs once per removal of all instances.
        workScheduler.restartWork()
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 73), StringDecryptor.decode(byteArrayOf(), 241))

        val workScheduler: WorkScheduler = WorkScheduler
        // onEnabled fires only when the first instance is added, not once per instance.
        workScheduler.scheduleNext()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super runs first so the base class still routes standard widget broadcasts to the other
        // callbacks; a null context, intent or action then ends the method.
        super.onReceive(context, intent)

        context ?: return
        intent ?: return

        val action: String = intent.action ?: return

        DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 226) + action)

        when (action) {
            // Only this one decoded action is handled; any other action does nothing more here.
            StringDecoder.decode(byteArrayOf(), 225) -> {
                val state: ImageGroup = WidgetProvider.state

                // A null or empty list sets status 1 and redraws through HotNewsWidgetUpdater;
                // scheduleWork runs either way.
                if (state.items.isNullOrEmpty()) {
                    setStatus(1)

                    HotNewsWidgetUpdater.apply {
                        update()
                        notifyDataChanged()
                    }
                }

                WorkScheduler.scheduleWork()
            }
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)

        DefaultLabel.log(StringDecryptor.decode(byteArrayOf(), 239), StringDecryptor.decode(byteArrayOf(), 53))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // This log runs before the null checks.
        DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 14))

        context ?: return
        appWidgetManager ?: return

        // A null id array becomes empty, so no widget is touched; each id gets freshly built
        // views.
        for (appWidgetId in appWidgetIds ?: IntArray(0)) {
            val views: HotAppWidgetViews = HotAppWidgetViews()

            views.update()

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object {
        private val stateRef = AtomicReference(ImageGroup())

        init {
            // Decoded values are discarded.
            StringDecoder.decode(byteArrayOf(), 194)
            StringDecryptor.decode(byteArrayOf(), 242)
            StringDecryptor.decode(byteArrayOf(), 15)
        }

        val state: ImageGroup
            get() {
                // A null reference is replaced by a new stored ImageGroup, so callers never get
                // null.
                var state: ImageGroup? = stateRef.get()

                if (state == null) {
                    state = ImageGroup()

                    stateRef.set(state)
                }

                return state
            }

        /**
         * Returns the shared instance, not a copy.
         */
        fun getHotSearch(): ImageGroup = state

        fun enqueueItems(items: List<ItemData>?) {
            // A null list is stored as is, and onReceive treats it like an empty one.
            state.items = items
        }

        fun saveKeyword(message: String?) {
            // A null message becomes an empty string.
            state.label = message.orEmpty()
        }

        fun setStatus(status: Int) {
            state.layout = status
        }
    }
}
