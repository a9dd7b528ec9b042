/*
 * Declares the abstract base binding for layouts whose root is a ConstraintLayout.
 * ImageTextItemBinding extends it, passing its image, root and text views in that order.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;


    public RootLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView print
            , ConstraintLayout rootLayout
            , TextView print2
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
