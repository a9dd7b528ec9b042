package widget.reload.listener

/** Told when the user taps the empty-data or the error view of a loading-state layout to reload. */
interface OnReloadingListener {

    fun onEmptyReloading()

    fun onErrorReloading()
}
