package app.messaging

/** A screen that messages may close: whether it lets itself be cancelled. */
interface ScreenMessageListener {
    fun setCancelable(value: Boolean)

    fun isCancelable(): Boolean
}
