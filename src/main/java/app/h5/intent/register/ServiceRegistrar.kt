/*
 * Fills the shared ItemRegistry singleton with one new, argument-free instance each of 24 menu
 * item and task classes. All of them are added in the fixed sequence written below.
 */
package app.h5.intent.register

import app.items.extra.ExtraItem
import app.menu.items.ArmorItem
import app.menu.items.BaseItem
import app.menu.items.BaseTask
import app.menu.items.BootsItem
import app.menu.items.CallTask
import app.menu.items.ExitMenuItem
import app.menu.items.FeedMenuItem
import app.menu.items.GiftTask
import app.menu.items.LoginMenuItem
import app.menu.items.MenuItemFive
import app.menu.items.MenuItemFour
import app.menu.items.MenuItemOne
import app.menu.items.MenuItemThree
import app.menu.items.MenuItemTwo
import app.menu.items.PhotoTask
import app.menu.items.PotionItem
import app.menu.items.RingItem
import app.menu.items.ScrollItem
import app.menu.items.ShareTask
import app.menu.items.ShieldItem
import app.menu.items.StoreTask
import app.menu.items.VideoTask
import app.menu.items.WeaponItem

object ServiceRegistrar {
    /**
     * Nothing here guards against a second call, so whether repeated registration duplicates
     * entries depends on ItemRegistry.add.
     */
    fun registerServices() {
        // getInstance is fetched again for each add rather than held in a local. None of the
        // constructors takes a context or configuration.
        app.data.store.ItemRegistry.getInstance().add(ExitMenuItem())
        app.data.store.ItemRegistry.getInstance().add(MenuItemOne())
        app.data.store.ItemRegistry.getInstance().add(MenuItemTwo())
        app.data.store.ItemRegistry.getInstance().add(MenuItemThree())
        app.data.store.ItemRegistry.getInstance().add(MenuItemFour())
        // Items and tasks are interleaved rather than grouped, and add receives them in exactly
        // this order.
        app.data.store.ItemRegistry.getInstance().add(ArmorItem())
        app.data.store.ItemRegistry.getInstance().add(BaseTask())
        app.data.store.ItemRegistry.getInstance().add(WeaponItem())
        app.data.store.ItemRegistry.getInstance().add(BaseItem())
        app.data.store.ItemRegistry.getInstance().add(PotionItem())
        app.data.store.ItemRegistry.getInstance().add(ShieldItem())
        app.data.store.ItemRegistry.getInstance().add(ScrollItem())
        // ExtraItem is the only entry imported from app.items.extra. Every other class comes from
        // app.menu.items.
        app.data.store.ItemRegistry.getInstance().add(ExtraItem())
        app.data.store.ItemRegistry.getInstance().add(CallTask())
        app.data.store.ItemRegistry.getInstance().add(ShareTask())
        app.data.store.ItemRegistry.getInstance().add(PhotoTask())
        app.data.store.ItemRegistry.getInstance().add(VideoTask())
        app.data.store.ItemRegistry.getInstance().add(StoreTask())
        app.data.store.ItemRegistry.getInstance().add(LoginMenuItem())
        app.data.store.ItemRegistry.getInstance().add(FeedMenuItem())
        app.data.store.ItemRegistry.getInstance().add(MenuItemFive())
        app.data.store.ItemRegistry.getInstance().add(RingItem())
        app.data.store.ItemRegistry.getInstance().add(BootsItem())
        // GiftTask is added last and is the final registration this method performs.
        app.data.store.ItemRegistry.getInstance().add(GiftTask())
    }
}
