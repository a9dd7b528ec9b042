/*
 * Builds a two-column staggered grid over one RecordInfo and forces a measure and layout pass so
 * the RecyclerView binds its first cell. It then reads that cell's views.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.camera.dispatch.model.RecordInfo
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The background template grid: each cell shows its template's name, counts and picture at the template's size, loading until the picture comes. */
@RunWith(RobolectricTestRunner::class)
class ImageListAdapterTest {

    @Test
    fun aCellShowsItsTemplateAtItsSize() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val grid = RecyclerView(activity)
        // as the category page's tab sets up its grid
        grid.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The list holds a single record, so the grid's first child is its only cell; the last two
        // arguments, 120 and 160, are the width and height the image's layout params are checked
        // against below.
        grid.adapter = ImageListAdapter(mutableListOf(RecordInfo("a", "sky", "", "", "12", "3", 120, 160)))
        activity.setContentView(grid)
        // Without this exact 720 by 1280 measure and the layout call after it, the RecyclerView
        // creates no children and getChildAt(0) returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 1280)

        val cell = grid.getChildAt(0)
        assertEquals("sky", cell.findViewById<TextView>(R.id.item_tv_image_text).text.toString())
        assertEquals("12", cell.findViewById<TextView>(R.id.item_tv_user_count).text.toString())
        assertEquals("3", cell.findViewById<TextView>(R.id.item_tv_zan).text.toString())
        val image = cell.findViewById<ImageView>(R.id.item_image)
        assertEquals(120 to 160, image.layoutParams.width to image.layoutParams.height)
        // The loading label is still visible because nothing in the test delivers a picture.
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.item_tv_loading).visibility)
    }
}
