package app.feed.types

import app.core.content.feed.types.TypeEnum

/** The kind of the detail entry source ([TypeEnum.DETAIL]). */
object DetailFeedType {
    fun getType(): String = TypeEnum.DETAIL.getType()
}

/** The kind of the menu entry source ([TypeEnum.MENU]). */
object MenuFeedType {
    fun getType(): String = TypeEnum.MENU.getType()
}

/** The kind of the second search entry source ([TypeEnum.SEARCH2]). */
object SearchFeedType {
    fun getType(): String = TypeEnum.SEARCH2.getType()
}
