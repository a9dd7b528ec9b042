package app.settings

import app.network.gateway.NetworkConfig

/**
 * The text size of the news pages: level 0 regular, 1 large, 2 extra large, the font level of the
 * news settings ([NetworkConfig.getDefaultLimit]).
 */
class TextZoomSettings private constructor() {

    /** The current text size level (0, 1 or 2). */
    fun textZoom(): Int = NetworkConfig.getInstance().defaultLimit

    companion object {
        private val INSTANCE = TextZoomSettings()

        fun instance(): TextZoomSettings = INSTANCE
    }
}
