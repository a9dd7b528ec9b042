package kits.tabs.item

import app.crypto.strings.StringDecoder
import app.clock.widget.ColorRes as KitsResources

object KitsTextSettings {

    init {
        // Decoded at class load; the result is not kept
        StringDecoder.decode(byteArrayOf(), 158)
    }
    var bottomText = KitsResources.kits_bottom_text
    var textSize = 14f
    var savedIndex = 0
}
