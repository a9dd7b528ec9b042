/*
 * Pushes hot-news content to every placed widget of WidgetProvider through AppWidgetManager, on
 * Android O and later only. update rebuilds each widget with freshly filled HotAppWidgetViews.
 * notifyDataChanged asks each widget's hot_list collection to reload its data. Both look up widget
 * ids through the app-wide AppContext. The update, notify and check methods catch exceptions or
 * return false below O, so callers get false rather than a crash.
 */
package app.news.appwidget.hot.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.app.apiimpl.news.R
import app.news.appwidget.hot.view.HotAppWidgetViews
import app.core.util.AppContext
import app.data.WidgetProvider

object HotNewsWidgetUpdater {

    fun widgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun hasWidgetInstances(manager: AppWidgetManager, component: ComponentName): Boolean {
        return try {
            val ids = manager.getAppWidgetIds(component)
            // An empty id array means no widget is placed and is reported as false, the same as
            // null.
            ids != null && ids.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return try {
                val manager = widgetManager(AppContext.context)
                val provider = ComponentName(AppContext.context, WidgetProvider::class.java)
                val widgetIds = manager.getAppWidgetIds(provider)

                widgetIds?.forEach { widgetId ->
                    val rv = HotAppWidgetViews()
                    rv.update()
                    manager.updateAppWidget(widgetId, rv)
                }
                // True only means nothing threw: with no widgets placed, the loop does nothing and
                // true is still returned.
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        return false
    }

    fun notifyDataChanged(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return try {
                val manager = widgetManager(AppContext.context)
                val provider = ComponentName(AppContext.context, WidgetProvider::class.java)
                val widgetIds = manager.getAppWidgetIds(provider)

                // Only the list's data is asked to reload; the rest of the layout stays as update
                // last set it.
                widgetIds?.forEach { widgetId ->
                    manager.notifyAppWidgetViewDataChanged(
                        widgetId,
                        R.id.hot_list
                    )
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        return false
    }

    fun hasWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = widgetManager(context)
            val component = ComponentName(context, WidgetProvider::class.java)
            // Below O this reports false even when widgets are placed.
            return hasWidgetInstances(manager, component)
        }
        return false
    }
}
