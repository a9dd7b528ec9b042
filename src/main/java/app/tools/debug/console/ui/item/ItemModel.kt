package app.tools.debug.console.ui.item

/** One row of a console list (ppp_item_console): a name and the text shown beside it. */
open class ItemModel(var name: String, var description: CharSequence)
