/*
 * Shows the app's own launcher icon in a shapeable image view, or hides the view entirely when the
 * config state check fails.
 */
package app.widget4

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.config4.AppStateChecks
import com.google.android.material.imageview.ShapeableImageView

class AppIconImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        if (AppStateChecks.isConfigValueEmptyOrMatching()) {
            visibility = View.VISIBLE
            getAppIcon()?.let { setImageDrawable(it) }
        } else {
            // GONE rather than INVISIBLE, so the view also takes no layout space.
            visibility = View.GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        try {
            val pm = context.packageManager
            val packageInfo = pm.getApplicationInfo(context.packageName, 0)
            return packageInfo.loadIcon(pm)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }
}
