/*
 * Fills the hot-news widget layout: the date, weekday and time labels come from the current clock,
 * and the search text, search button and refresh label are each wired to their own pending intent.
 * The hot list gets WidgetService as its remote adapter plus a click template, so row taps launch
 * LauncherActivity with the fill-in extras that each row supplies.
 */
package app.news.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.core.util.AppContext
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.data.WidgetProvider
import app.launcher.LauncherActivity
import app.news.nav.HotNewsStrings
import app.news.NewsDetailActivity
import app.news.nav.NewsStyleThreeBinding
import ads.cpu.feed.convert.DpInitializer
import lqd.so.search.SearchInputActivity
import app.widget3.WidgetService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotAppWidgetViews :
    RemoteViews(AppContext.getContext().packageName, HotNewsStrings.news_layout_hot_appwidget) {

    /**
     * Only fills this RemoteViews object; nothing here hands it to AppWidgetManager.
     */
    fun update() {
        bindDateTime()
        bindSearch()
        bindHotList()
    }

    fun bindSearch() {
        val hotSearch = WidgetProvider.getHotSearch()
        // A non-empty label is shown as is; with an empty label the text becomes a fixed prefix
        // followed by the preview.
        val text = hotSearch.label.takeIf { it.isNotEmpty() }
            ?: "${StringDecryptor.decryptString(byteArrayOf(), 114)}${hotSearch.preview}"
        setTextViewText(NewsStyleThreeBinding.hot_search_tv, text)
        val context = AppContext.getContext()
        // Tapping the search text opens SearchInputActivity with the label as an extra, even when
        // that label is empty.
        setOnClickPendingIntent(
            NewsStyleThreeBinding.hot_search_tv,
            PendingIntent.getActivity(
                context, 0,
                Intent(context, SearchInputActivity::class.java).apply {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), 174),
                        hotSearch.label
                    )
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // With a hot keyword open its detail page, otherwise open the launcher with the preview
        val launchIntent = if (hotSearch.label.isNotEmpty()) {
            Intent(context, NewsDetailActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 54), hotSearch.label)
                putExtra(StringDecoder.decode(byteArrayOf(), 68), DpInitializer.combineWithSuffix(hotSearch.label))
                putExtra(StringDecryptor.decryptString(byteArrayOf(), 114), 2)
            }
        } else {
            Intent(context, LauncherActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 251), hotSearch.preview)
            }
        }
        // Request code 1 differs from the list template's 3, so this intent and that one stay
        // separate PendingIntents even when both target LauncherActivity and FLAG_UPDATE_CURRENT
        // rewrites extras.
        setOnClickPendingIntent(
            NewsStyleThreeBinding.hot_search_btn,
            PendingIntent.getActivity(context, 1, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        )
        // The refresh label sends a broadcast with an action string to WidgetProvider instead of
        // starting an activity.
        setOnClickPendingIntent(
            NewsStyleThreeBinding.hot_refresh_tv,
            PendingIntent.getBroadcast(
                context, 2,
                Intent(context, WidgetProvider::class.java).apply {
                    action = StringDecoder.decode(byteArrayOf(), 48)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    fun bindDateTime() {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        val currentWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Both formatters use the default locale and format the same Calendar instant, so the date
        // and time labels agree.
        val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 122), Locale.getDefault())
        val timeFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 66), Locale.getDefault())
        setTextViewText(NewsStyleThreeBinding.hot_date_tv, dateFormat.format(calendar.time))
        // WEEKDAY_NAMES is read at currentWeek - 1, so Sunday is index 0; without that index it
        // falls back to the locale's weekday array, which is indexed by the Calendar constants, so
        // Monday (2) reads weekdays[2].
        setTextViewText(NewsStyleThreeBinding.hot_week_tv, WEEKDAY_NAMES.getOrElse(currentWeek - 1) { java.text.DateFormatSymbols.getInstance(Locale.getDefault()).weekdays[currentWeek] })
        setTextViewText(NewsStyleThreeBinding.hot_time_tv, timeFormat.format(calendar.time))
    }

    fun bindHotList() {
        val context = AppContext.getContext()
        val serviceIntent = Intent(context, WidgetService::class.java)
        // Intent.filterEquals ignores extras but compares data, so storing the intent's own URI as
        // its data lets adapter intents that differ in content be told apart.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        setRemoteAdapter(NewsStyleThreeBinding.hot_list, serviceIntent)
        // Each row's fill-in intent is merged into this template on tap, and the hot_list id
        // travels with it as an extra.
        setPendingIntentTemplate(
            NewsStyleThreeBinding.hot_list,
            PendingIntent.getActivity(
                context, 3,
                Intent(context, LauncherActivity::class.java).apply {
                    putExtra(StringDecoder.decode(byteArrayOf(), 27), NewsStyleThreeBinding.hot_list)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    companion object {
        @JvmField
        val WEEKDAY_NAMES: List<String> = listOf(*arrayOf<String>())

        init {
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }
}
