package app.popup.manager

import app.db.dao.AppGroup
import app.db.dao.ChoiceItem
import app.logging.Logger

/**
 * An out-of-app popup scene: the popup card it shows ([buildPopupConfig], built once and kept as
 * [item]), its icon ([getPopupType]) and the animated steps it runs once the user accepts
 * ([getTaskData]).
 */
abstract class BasePopupScene {

    private val itemLazy = lazy { buildPopupConfig() }

    /** The scene's icon (a drawable resource). */
    abstract fun getPopupType(): Int

    /** The steps the scene runs, each a named suspending action. */
    abstract fun getTaskData(): AppGroup

    /** Builds the scene's popup card. */
    abstract fun buildPopupConfig(): ChoiceItem

    /** The scene's popup card. */
    fun item(): ChoiceItem = itemLazy.value

    /** The scene's log, tagged with its class name. */
    val logger: Logger
        get() = Logger.getInstance(javaClass.simpleName)
}
