package popup.listener

interface PopupLifecycleListener {
    /**
     * The popup has been displayed.
     */
    fun onShow()

    /**
     * The popup has been dismissed.
     */
    fun onDismiss()
}
