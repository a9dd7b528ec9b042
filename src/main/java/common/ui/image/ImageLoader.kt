package common.ui.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads images into views through Glide. */
object ImageLoader {

    fun load(view: ImageView, @DrawableRes resId: Int) {
        Glide.with(view).load(resId).into(view)
    }
}
