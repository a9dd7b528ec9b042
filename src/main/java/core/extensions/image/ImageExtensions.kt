package core.extensions.image

import android.widget.ImageView

/** Shows the drawable [resId] in this view; 0 (no image) clears it. */
fun ImageView.loadImageResource(resId: Int) {
    if (resId == 0) {
        setImageDrawable(null)
    } else {
        setImageResource(resId)
    }
}
