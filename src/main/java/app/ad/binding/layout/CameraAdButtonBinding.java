/*
 * Exposes the single button of an ad button layout as a final field, set once from the view a
 * generated subclass finds in the inflated tree.
 */
package app.ad.binding.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class CameraAdButtonBinding extends ViewDataBinding {

    public CameraAdButtonBinding(Object component, View root, int localFieldCount,
                                 AppCompatButton adButton) {
        super(component, root, localFieldCount);
        this.adButton = adButton;
    }

    public final AppCompatButton adButton;

}
