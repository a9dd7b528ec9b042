/*
 * Produces label, colon and description text for a config entry.
 */
package app.console.ui

import app.ads.config.GalleryBinding

internal object NamePairFormatter : (GalleryBinding.ConfigEntry) -> CharSequence {
    override fun invoke(map: GalleryBinding.ConfigEntry): CharSequence {
        return "${map.label}:${map.description}"
    }
}
