package com.common.base.ui.layout.screen

/**
 * Margin presets for a scene's screen; a handler passes [size] for each side of its range.
 * [DEFAULT] leaves no margin, like the handlers that set a range of 0.
 */
enum class ScreenInfo(val size: Int) {
    DEFAULT(0)
}
