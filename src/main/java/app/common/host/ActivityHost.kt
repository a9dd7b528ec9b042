package app.common.host

/**
 * A screen that hosts the app's popup dialogs (PromptDialog): a dialog tells it when it should stop
 * or go on taking the user's input. A host that has nothing to change keeps this default.
 */
interface ActivityHost {
    fun setInteractive(interactive: Boolean) {}
}
