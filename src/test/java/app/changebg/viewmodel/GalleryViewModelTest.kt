/*
 * Builds ten items whose labels are paths, six under DCIM and four under Pictures, and passes them
 * to GalleryViewModel.groupBySection. The sections it returns must also be the ones getSections
 * publishes.
 */
package app.changebg.viewmodel

import app.wallpaper.detail.action.model.Item
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change-background gallery: every photo first (an ad cell before each ninth), then one section per folder. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    private fun photo(path: String) = Item().apply { label = path }

    @Test
    fun photosAreGroupedByFolderAfterTheWholeList() {
        val photos = (1..10).map { photo(if (it <= 6) "/sd/DCIM/$it.jpg" else "/sd/Pictures/$it.jpg") }
        val model = GalleryViewModel()

        val sections = model.groupBySection(photos)

        assertEquals(sections, model.getSections().value)
        // Ten photos give eleven cells: nine of type 1, then one of type 2, then the tenth photo.
        assertEquals(listOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 1), sections[0].items.map { it.itemType })
        // Each later section takes its title from the folder in the photo's path.
        assertEquals(listOf("DCIM", "Pictures"), sections.drop(1).map { it.title })
        assertEquals(photos.take(6), sections[1].items)
        assertEquals(photos.drop(6), sections[2].items)
    }
}
