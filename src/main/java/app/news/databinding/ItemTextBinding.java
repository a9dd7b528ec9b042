/*
 * Holds three font-scaling text views and their ConstraintLayout root, each assigned once by the
 * constructor so a subclass can reach them directly.
 */
package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final FontScaleTextView subtitleTv;

    public final FontScaleTextView contentTv;

    public final ConstraintLayout rootLayout;

    public ItemTextBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView titleTv, FontScaleTextView subtitleTv, FontScaleTextView contentTv, ConstraintLayout rootLayout) {

        super(bindingComponent, root, localFieldCount);

        this.titleTv = titleTv;

        this.subtitleTv = subtitleTv;

        this.contentTv = contentTv;

        this.rootLayout = rootLayout;
    }

    /**
     * Declared after the constructor, yet as a final field it is still assigned exactly once
     * inside it, which Java allows whatever the declaration order.
     */
    public final FontScaleTextView titleTv;
}
