/*
 * Checks the tab catalogue by swapping the registry's private lazy config through reflection. Each
 * test registers items, installs a config of slots and then reads what the registry answers. The
 * registry's own lazy value is saved when the test object is built and put back after each test.
 * The registry map is also cleared, because ItemRegistry.instance is shared by every test.
 */
package app.menu.items

import app.config.section.SectionConfig
import app.config.section.SlotItem
import app.data.store.ItemRegistry
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tab catalogue: the registry lists its items by the config's slots; an item's page comes by its route; the shield's lock. */
@RunWith(RobolectricTestRunner::class)
class MenuItemsTest {

    private val registry = ItemRegistry.instance
    /**
     * currentLazy is private, so the field is opened by reflection; configure and restore both
     * write through it.
     */
    private val configField = ItemRegistry::class.java.getDeclaredField("currentLazy").apply { isAccessible = true }
    /**
     * Read before any test changes the field, so restore can put back the registry's own config.
     */
    private val hiddenConfig = configField.get(registry)

    /** Stands in for the tab config, a hidden string (which parses to no config). */
    private fun configure(vararg slots: SlotItem) = configField.set(registry, lazyOf(SectionConfig(slots = slots.toList())))

    @After
    fun restore() {
        configField.set(registry, hiddenConfig)
        // Items added by one test would otherwise stay registered in the shared instance.
        registry.map.clear()
    }

    @Test
    fun withoutTheHiddenConfigThereAreNoTabs() {
        registry.add(WeaponItem())
        assertNull(registry.getItems())
        assertEquals(-1, registry.getSortOrder())
    }

    @Test
    fun theConfigsSlotsPickAndNameTheRegisteredItems() {
        registry.add(WeaponItem())
        registry.add(ShieldItem())
        configure(SlotItem(type = 300), SlotItem(type = 999), SlotItem(type = 601, text = "Sword"))
        val items = registry.getItems()!!
        // Slot 999 has no registered item and drops out, and the remaining items follow the slots'
        // order.
        assertEquals(listOf(300, 601), items.map { it.type })
        // A slot without text yields an empty label, as the first item shows.
        assertEquals(listOf("", "Sword"), items.map { it.label })
    }

    @Test
    fun theShieldCannotBeClosedForTheConfiguredCounts() {
        val shield = ShieldItem()
        assertTrue(shield.isCancelable)
        configure(SlotItem(type = 300, colspan = 4))
        // The same shield answers differently once the config changes: colspan 4 locks it, while
        // 11 leaves it closable, so the lock is read from the current config on each access.
        assertFalse(shield.isCancelable)
        configure(SlotItem(type = 300, colspan = 11))
        assertTrue(shield.isCancelable)
    }

    @Test
    fun anItemsPageStopsAtItsHiddenRoute() {
        WeaponItem().loadItems().test().assertError(HandlerException::class.java)
    }
}
