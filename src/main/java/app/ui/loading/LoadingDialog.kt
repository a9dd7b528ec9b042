/*
 * Shows a centered loading dialog sized to its content, with an optional message below the
 * progress layout. A message can be set at any time. Before onCreate it is only stored, and
 * onCreate applies it after inflating the view.
 */
package app.ui.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.R

class LoadingDialog : Dialog {

    private var messageView: TextView? = null
    /**
     * Kept so a message set before onCreate can be applied once the text view exists.
     */
    private var message: String? = null

    /**
     * Uses the BaseLoadingDialog style when the caller gives no theme.
     */
    constructor(context: Context) : this(context, R.style.BaseLoadingDialog) {}

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    fun setMessage(message: String?) {
        this.message = message
        messageView?.run {
            // Null or empty hides the text view entirely (GONE), so it takes no space.
            visibility = if (!TextUtils.isEmpty(message)) {
                this.text = message
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizes the window to wrap its content and centers it on screen.
        window?.attributes?.run {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        val root = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = root.findViewById<View>(R.id.loading_text_tv) as TextView
        val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )

        (params as LinearLayout.LayoutParams).gravity = Gravity.CENTER
        setContentView(root, params)
        // Applies any message stored before the view existed. Otherwise the text view would keep
        // its layout default.
        setMessage(message)
    }
}
