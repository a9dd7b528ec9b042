/*
 * Abstract ViewDataBinding base for an ad layout; NativeAdInterstitialBinding calls its
 * constructor with eight views cast from its mapped array, in the order image button, button, tip
 * text, negative button, description, logo, media frame and title.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBindingWithButtons extends ViewDataBinding {
    public AdBaseBindingWithButtons(Object component, View root, int fieldCount, ImageButton closeView, Button button, TextView actionTipView, Button negativeButton, TextView descView, ImageView logoView, FrameLayout mediaLayout, TextView titleView) {
        super(component, root, fieldCount);
    }
}
