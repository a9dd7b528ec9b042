/*
 * Binds RecordInfo items to rows inflated from the big-image layout. Glide loads the item's
 * category into the large image view with 12 dp rounded corners. It then fills the model image
 * view with one of two drawables, depending on whether the title equals a decoded string.
 */
package app.background.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.background.picker.change.DrawableResources
import app.ad.binding.LayoutResources
import app.camera.dispatch.model.RecordInfo
import app.ui.helper.Dimens
import app.core.text.crypto.decode.BackgroundStringDecryptor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ModelItemDelegate : ItemViewBinder<RecordInfo, ModelViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ModelViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params resolve.
        val view = inflater.inflate(
            LayoutResources.change_bg_item_show_big_image, parent, false)
        return ModelViewHolder(view)
    }

    override fun onBindViewHolder(holder: ModelViewHolder, item: RecordInfo) {
        // Glide.with(view) scopes the request to the view's lifecycle, and into() on a recycled
        // view replaces its earlier request.
        Glide.with(holder.bigImage)
            .load(item.category)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(Dimens.dpToPx(12))))
            .into(holder.bigImage)
        // The model picture is chosen by the item's title
        if (item.title == BackgroundStringDecryptor.decoString(byteArrayOf(), 85)) {
            Glide.with(holder.modelImage).load(DrawableResources.change_bg_model_man).into(holder.modelImage)
        } else {
            // Every title that does not match lands here, so only an exact match shows the man
            // drawable.
            Glide.with(holder.modelImage).load(DrawableResources.change_bg_model_woman).into(holder.modelImage)
        }
    }
}
