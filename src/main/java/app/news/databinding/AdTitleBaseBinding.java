/*
 * Holds typed references to a title ad layout's title text, icon image, subtitle text and root
 * ConstraintLayout, all supplied by a subclass constructor. The final fields are set once, after
 * the ViewDataBinding constructor has run, and hold no binding state of their own.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdTitleBaseBinding extends ViewDataBinding{

    public final FontScaleTextView titleText;
    public final ImageView iconImage;
    public final FontScaleTextView subtitleText;
    public final ConstraintLayout rootLayout;

    public AdTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FontScaleTextView titleText, ImageView iconImage, FontScaleTextView subtitleText, ConstraintLayout rootLayout) {
        // Java requires the super call first, so the base binding is set up before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
