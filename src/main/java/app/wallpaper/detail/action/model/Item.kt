/*
 * An entry for a multi-type list whose itemType defaults to 1. Its mutable fields start null or
 * empty and are set after construction.
 */
package app.wallpaper.detail.action.model

import app.ads.nativead.overlay.OverlayListener
import app.ads.nativead.view.ViewFactory
import com.chad.library.adapter.base.entity.MultiItemEntity

class Item(override val itemType: Int = 1) : MultiItemEntity {

    var section: OverlayListener? = null
    var label: String = ""
    var category: ViewFactory? = null

    class Tag

}
