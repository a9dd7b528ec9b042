/*
 * Abstract data-binding base for a camera feature screen, which subclasses construct with the
 * views they have already located in their layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CameraBaseBinding extends ViewDataBinding {

    /**
     * The component, root and observable-field count go to ViewDataBinding, and the five view
     * arguments follow in this fixed order.
     */
    public CameraBaseBinding(Object component, View root, int localFieldCount
                                , androidx.appcompat.widget.AppCompatButton bFeatureUse
                                , android.widget.ImageView backgroundImage
                                , android.widget.TextView featureTips
                                , androidx.appcompat.widget.AppCompatTextView featureType
                                , androidx.appcompat.widget.AppCompatTextView featureTypeTips
    ) {
        super(component, root, localFieldCount);
    }
}
