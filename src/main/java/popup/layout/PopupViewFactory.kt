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
    fun getPreferredWidth(): Int

    /**
     * @return the expected view's height
     */
    fun getPreferredHeight(): Int

    /**
     * @return the horizontal pixel offset of the popup
     */
    fun getHorizontalOffset(): Int

    /**
     * @return the vertical pixel offset of the popup
     */
    fun getVerticalOffset(): Int

    /**
     * default values
     */
    companion object Defaults {
        const val DEFAULT_OFFSET = 4

        const val DEFAULT_GRAVITY = Gravity.TOP

        fun getDefaultOffset(): Int {
            return DEFAULT_OFFSET
        }

        fun getDefaultGravity(): Int {
            return DEFAULT_GRAVITY
        }
    }
}
