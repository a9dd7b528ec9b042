/*
 * Base type for the button binding. It passes the component, the root view and the local field
 * count to ViewDataBinding and ignores the Button argument.
 */
package app.databinding.core.button;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public AbstractButtonBinding(Object adEvent, View root, int localeSize, Button xBall) {
        super(adEvent, root, localeSize);
    }
}
