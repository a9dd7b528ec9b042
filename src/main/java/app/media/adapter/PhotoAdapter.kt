package app.media.adapter

import android.widget.ImageView
import app.media.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oooooOO0.o0OoOo.oOO0O0o0.oo000oO0.oOO0O0o0.oo000oO0
import oooooOO0.o0oo0000.oOO0O0o0.oOO00O0

class PhotoAdapter : oo000oO0<TextKey,BaseViewHolder>(R.layout.photo_list_item_photo){
    override fun o0OoOo(holder: BaseViewHolder, item: TextKey) {
        oOO00O0.o0ooOoOO(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .o00o0OoO(item.text)
            .o00Oo0o0(0.33f)
            .OooOO0O()
            .o00000oo(holder.itemView.findViewById<ImageView>(R.id.image_src))

    }
}
