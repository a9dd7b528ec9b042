package com.game.core.common.util

/**
 * Which game page is in front ([setCurrentPage], from the page's onResume); [openNextPage] moves on
 * to the page after it in [PageType]'s order (the last one stays).
 */
object PageManager {

    var currentPage: PageType? = null
        private set

    fun setCurrentPage(page: PageType) {
        currentPage = page
    }

    fun openNextPage() {
        val pages = PageType.values()
        val index = currentPage?.ordinal ?: -1
        currentPage = pages[minOf(index + 1, pages.size - 1)]
    }
}
