package app.common.ui.page.callback

/**
 * Marks an activity over which the return-from-background page may open
 * ([app.battery.AdCacheBase] checks the resumed activity for it).
 */
interface Callback2
