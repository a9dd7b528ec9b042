/*
 * Abstract ViewDataBinding base for an ad layout; NativeAdMediaBinding calls its constructor with
 * an image button, a text view, a CompatRecycledImageView logo, a frame layout and a title text
 * view.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.vellafen.admodule.ui.CompatRecycledImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBindingWithRecycledImage extends ViewDataBinding {
    public AdBaseBindingWithRecycledImage(Object component, View root, int fieldCount, ImageButton closeView, TextView btnView, CompatRecycledImageView logoView, FrameLayout mediaLayout, TextView titleView) {
        super(component, root, fieldCount);
    }
}
