/*
 * Abstract ViewDataBinding base for an ad layout whose constructor takes an image button, two text
 * views and a frame layout along with the standard component, root and field-count arguments.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBindingWithButton extends ViewDataBinding {
    public AdBaseBindingWithButton(Object component, View root, int fieldCount, ImageButton imageButton, TextView textView, TextView secondTextView, FrameLayout frameLayout) {
        super(component, root, fieldCount);
    }
}
