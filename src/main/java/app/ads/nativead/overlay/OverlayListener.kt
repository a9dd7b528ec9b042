/*
 * Callbacks for showing a host with a view factory, swapping an old factory for a new one, and
 * closing.
 */
package app.ads.nativead.overlay

import app.ads.nativead.view.ViewFactory

interface OverlayListener {
    fun onShow(host: OverlayHost, factory: ViewFactory?): Boolean
    fun onReplace(host: OverlayHost, oldFactory: ViewFactory?, newFactory: ViewFactory?): Boolean
    fun close()
}
