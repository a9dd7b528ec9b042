/*
 * Holds typed references to the views of a three-image ad layout: a title, an author line, three
 * images, the row that contains them and the root ConstraintLayout. Subclasses locate the views
 * and pass them in. The fields are final, so each reference is fixed once the constructor returns
 * and stays tied to one inflated view tree.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdThreeImageBinding extends ViewDataBinding{

    public final FontScaleTextView titleText;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final LinearLayout imageLayout;
    public final FontScaleTextView authorText;
    public final ConstraintLayout rootLayout;

    public AdThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FontScaleTextView titleText, ImageView image1, ImageView image2, ImageView image3,
                                  LinearLayout imageLayout, FontScaleTextView authorText, ConstraintLayout rootLayout) {
        // The ViewDataBinding constructor must run before the fields are assigned. The local field
        // count says how many observable fields this binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imageLayout = imageLayout;
        this.authorText = authorText;
        this.rootLayout = rootLayout;
    }
}
