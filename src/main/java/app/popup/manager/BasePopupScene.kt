package app.popup.manager

import androidx.fragment.app.Fragment
import app.db.dao.AppGroup
import app.db.dao.ChoiceItem
import app.db.function.BiConsumer
import app.db.function.TriConsumer
import app.logging.Logger
import app.ui.result.AdCacheBase

/**
 * An out-of-app popup scene: the popup card it shows ([buildPopupConfig], built once and kept as
 * [item]), its icon ([getPopupType]) and the animated steps it runs once the user accepts
 * ([getTaskData]).
 */
abstract class BasePopupScene {

    private val itemLazy = lazy { buildPopupConfig() }

    /** The scene's icon (a drawable resource); 0 for a scene that shows its own first page. */
    open fun getPopupType(): Int = 0

    /** The steps the scene runs, each a named suspending action. */
    abstract fun getTaskData(): AppGroup

    /** Builds the scene's popup card. */
    abstract fun buildPopupConfig(): ChoiceItem

    /** The scene's popup card. */
    fun item(): ChoiceItem = itemLazy.value

    /** The scene's popup card (as [item]), filled in by the scene's checks and steps. */
    val choice: ChoiceItem
        get() = item()

    /**
     * Looks for what the scene is about (junk, APKs, battery readings) and fills its card;
     * false when there is nothing. [context] is what the trigger hands over (a package name for
     * an install). Scenes without a check are always ready.
     */
    open suspend fun checkCondition(context: Any?): Boolean = true

    /** Whether what [checkCondition] found is worth a popup. */
    open fun shouldShow(context: Any?): Boolean = true

    /**
     * The scene's first page, which hands the user's answer to [callback]: the scene card
     * ([AdCacheBase]) unless the scene has its own page.
     */
    open fun subscribe(callback: BiConsumer<Fragment, Boolean>): Fragment =
        AdCacheBase.newInstance(object : TriConsumer<Fragment, Boolean, Int> {
            override fun accept(page: Fragment, accepted: Boolean, button: Int) {
                callback.accept(page, accepted)
            }
        })

    /** The scene's log, tagged with its class name. */
    val logger: Logger
        get() = Logger.getInstance(javaClass.simpleName)
}
