/*
 * Parses a six-entry image response with Gson and feeds it to loadGridList for type "a". It drains
 * the main looper so the posted gridItems value lands, then checks that list's length, its spacer
 * position and the order of the urls the BookSummary items carry in publisher.
 */
package app.wallpaper.viewmodel

import android.os.Looper
import app.background.picker.adapter.ImageSize
import app.camera.dispatch.model.BookSummary
import app.net.model.ImageResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallpaper grid: one category's wallpapers in their sort order, a spacer after every fourth. */
@RunWith(RobolectricTestRunner::class)
class GridViewModelTest {

    @Test
    fun theGridHoldsTheCategoryInOrderWithASpacerAfterFour() {
        // There are five "a" entries out of imgSort order and one "b" entry. Sorted by imgSort,
        // the urls run u1 to u5 and "b" is dropped. With a spacer after the fourth, the list has 6
        // items, with the spacer at index 4.
        val json = """{"imgArr":[
            {"type":"a","imgSort":"3","url":"u3"},{"type":"a","imgSort":"1","url":"u1"},
            {"type":"a","imgSort":"2","url":"u2"},{"type":"b","imgSort":"1","url":"x"},
            {"type":"a","imgSort":"5","url":"u5"},{"type":"a","imgSort":"4","url":"u4"}]}"""
        val model = GridViewModel()
        model.loadGridList(Gson().fromJson(json, ImageResponse::class.java), "a")
        shadowOf(Looper.getMainLooper()).idle()
        val items = model.gridItems.value!!
        assertEquals(6, items.size)
        assertTrue(items[4] is ImageSize)
        assertEquals(listOf("u1", "u2", "u3", "u4", "u5"), items.filterIsInstance<BookSummary>().map { it.publisher })
    }
}
