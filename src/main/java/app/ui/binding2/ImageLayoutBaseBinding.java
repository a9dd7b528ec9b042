/*
 * Abstract base binding for a layout with an image inside a ConstraintLayout root. It keeps the
 * image view and the root as public final fields, and subclasses supply both along with a text
 * view in this fixed argument order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageLayoutBaseBinding(Object component, View root, int localFieldCount
            , android.widget.ImageView imageView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView tvText
    ) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
