package app.core.feature.reader.model

/**
 * The kinds of entry source in app.menu.source (primary, config, alternate): each source tells
 * [app.dispatch.handlers.HandlerFactory] its kind through [type].
 */
enum class SourceType {
    PRIMARY,
    CONFIG,
    ALTERNATE;

    /** The kind's key: its name. */
    val type: String
        get() = name
}
