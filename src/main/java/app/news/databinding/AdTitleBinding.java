/*
 * Keeps final references to a title text, an icon image, a subtitle text and a root
 * ConstraintLayout for a title ad layout. A subclass locates these views and passes them to the
 * constructor, which stores each one once.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdTitleBinding extends ViewDataBinding{

    public final FontScaleTextView titleText;
    public final ImageView iconImage;
    public final FontScaleTextView subtitleText;
    public final ConstraintLayout rootLayout;

    public AdTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FontScaleTextView titleText, ImageView iconImage, FontScaleTextView subtitleText, ConstraintLayout rootLayout) {
        // The base ViewDataBinding is initialised with the root and local field count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
