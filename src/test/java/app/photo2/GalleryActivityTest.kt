/*
 * Opens the gallery route and counts its tabs. It then switches the pager to the second page and
 * counts the list items of the LocalFilesFragment found there, finding views by class instead of
 * by id.
 */
package app.photo2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.browse.LocalFilesFragment
import app.start.Launcher
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Photo source picker (/photo/gallery): an album tab and a model-picture tab, the latter listing the four model pictures. */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /**
     * Searches depth-first: it returns this view if it has the given class, otherwise the first
     * match among its children in order, or null when nothing matches.
     */
    private fun <T : View> View.first(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(type) } }

    @Test
    fun thePickerHasTwoTabsAndTheModelTabListsFourPictures() {
        val activity = Launcher.open("/photo/gallery") as FragmentActivity
        val root = activity.window.decorView
        assertEquals(2, root.first(TabLayout::class.java)!!.tabCount)

        // Switching without smooth scrolling and then idling the looper lets ViewPager2 add the
        // second page's fragment before the fragment manager is searched.
        root.first(ViewPager2::class.java)!!.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()

        val models = activity.supportFragmentManager.fragments.single { it is LocalFilesFragment }
        assertEquals(4, models.requireView().first(RecyclerView::class.java)!!.adapter!!.itemCount)
    }
}
