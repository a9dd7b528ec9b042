/*
 * Abstract ViewDataBinding base that passes only the component, root view and local field count
 * upward. Its five view arguments are not kept in any field.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AdTextBaseBinding extends androidx.databinding.ViewDataBinding {
    public AdTextBaseBinding(Object component, View view, int localFieldCount, ImageButton imageButton, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(component, view, localFieldCount);
    }
}
