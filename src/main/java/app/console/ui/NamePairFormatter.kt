package app.console.ui

import app.ads.config.GalleryBinding as AppConfig

internal object NamePairFormatter : (AppConfig.ConfigEntry) -> CharSequence {
    override fun invoke(map: AppConfig.ConfigEntry): CharSequence {
        return "${map.label}:${map.description}"
    }
}
