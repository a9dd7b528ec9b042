/*
 * Abstract ViewDataBinding base for the media native binding.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.vellafen.admodule.ui.CompatRecycledImageView;

public abstract class AdMediaBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Only the component, root view and local field count reach ViewDataBinding. The five view
     * arguments are not stored in any field of this class.
     */
    public AdMediaBaseBinding(Object component, View view, int localFieldCount, ImageButton imageButton, TextView textView, CompatRecycledImageView compatRecycledImageView, FrameLayout frameLayout, TextView textView2) {
        super(component, view, localFieldCount);
    }
}
