/*
 * A TextureView whose constructors all chain to the three-argument super constructor, passing a
 * default style attribute of 0.
 */
package app.preview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class PreviewTextureView : TextureView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
