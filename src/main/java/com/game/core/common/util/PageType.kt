package com.game.core.common.util

/** The game pages that report themselves to [PageManager]. */
enum class PageType {
    LOTTERY,
}
