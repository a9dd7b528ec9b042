package popup.layout

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

/**
 * The factory which creates a popup's contentView.
 */
interface PopupViewFactory {
    /**
     * @param inflater
     * if the contentView need a inflater.
     * @return the contentView of popup
     */
    fun createView(inflater: LayoutInflater): View?

    /**
     * @return the expected view's width
     */
    val preferredWidth: Int

    /**
     * @return the expected view's height
     */
    val preferredHeight: Int

    /**
     * @return the horizontal pixel offset of the popup
     */
    val horizontalOffset: Int

    /**
     * @return the vertical pixel offset of the popup
     */
    val verticalOffset: Int

    /**
     * default values
     */
    companion object DEFAULTS {
        const val DEFAULT_OFFSET = 4

        const val DEFAULT_GRAVITY = Gravity.TOP

        /** The default height: the content's own. */
        fun defaultHeight(): Int = -2

        /** The default vertical offset. */
        fun defaultVerticalOffset(): Int = DEFAULT_OFFSET

        fun getDefaultOffset(): Int {
            return DEFAULT_OFFSET
        }

        fun getDefaultGravity(): Int {
            return DEFAULT_GRAVITY
        }
    }
}
