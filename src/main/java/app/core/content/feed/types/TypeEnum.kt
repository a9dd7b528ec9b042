package app.core.content.feed.types

/**
 * The kinds of entry source in app.feed (filter, search, sort, detail, menu, second search): each
 * source tells [app.dispatch.handlers.HandlerFactory] its kind through [getType].
 */
enum class TypeEnum {
    FILTER,
    SEARCH,
    SORT,
    DETAIL,
    MENU,
    SEARCH2;

    /** The kind's key: its name. */
    fun getType(): String = name
}
