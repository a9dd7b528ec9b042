/*
 * Abstract ViewDataBinding base for an ad layout whose constructor takes three image views and one
 * text view along with the standard binding arguments.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBindingWithImages extends ViewDataBinding {
    public AdBaseBindingWithImages(Object component, View root, int fieldCount, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, TextView textView) {
        super(component, root, fieldCount);
    }
}
