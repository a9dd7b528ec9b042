package popup.layout

import android.view.View

class PopupOptions {
    /**
     * The view to which the popup is anchored.
     */
    var anchorView: View? = null

    /**
     * The minimum width of the popup window.
     */
    var minWidth: Int = 0

    /**
     * Start padding of the popup's content.
     */
    var paddingStart: Int = 0

    /**
     * Top padding of the popup's content.
     */
    var paddingTop: Int = 0

    /**
     * Top margin between the popup and its anchor.
     */
    var marginTop: Int = 0

    /**
     * Bottom margin between the popup and its anchor.
     */
    var marginBottom: Int = 0

    /**
     * Offset for the popup window's y position.
     */
    var offsetY: Int = -1

    /**
     * The elevation of the popup window.
     */
    var elevation: Int = 0

    /**
     * The alpha of the popup window.
     */
    var alpha: Int = 255

    var enabled: Boolean = false

    var focusable: Boolean = false

    var clippingEnabled: Boolean = true

    var animationStyle: Int = 17170444

    /**
     * popup's maximum height
     */
    var maxHeight: Int = -1

    /**
     * popup's maximum width
     */
    var maxWidth: Int = -1

    var gravity: Int = 0
}
