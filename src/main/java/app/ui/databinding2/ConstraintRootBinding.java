/*
 * Abstract base for bindings whose root view is a ConstraintLayout. It forwards the component,
 * root view and observable-field count to ViewDataBinding and keeps the root layout in rootLayout.
 * Subclasses reach the root through that field, as ClipboardBinding does to clear its tag.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(Object component, View view, int localFieldCount
            , TextView sizeView, Button actionBtn, TextView descView, ImageView iconView, LinearLayoutCompat editor
            , ConstraintLayout rootLayout, TextView descView1) {
        super(component, view, localFieldCount);

        this.rootLayout = rootLayout;
    }
}
