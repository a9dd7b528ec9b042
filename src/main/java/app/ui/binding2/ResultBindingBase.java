/*
 * Abstract base for a result binding: its constructor takes an image view, a retake button and a
 * retake text, stores none of them, and passes only the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBindingBase extends ViewDataBinding {


    public ResultBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , AppCompatButton btnRetake
            , AppCompatTextView textRetake) {
        super(bindingComponent, root, localFieldCount);
    }
}
