/*
 * Holds a toolbar-style layout's views: title, subtitle and footer text, action and close buttons,
 * a running border, an icon, a back image and the ConstraintLayout root. The constructor stores
 * each one once as a final field for subclasses to reach.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final FontScaleButton actionButton;

    public final ImageButton closeButton;

    public final RunningBorderView borderView;

    public final ImageView iconView;

    public final FontScaleTextView subtitleTv;

    public final ImageView backView;

    public final FontScaleTextView footerTv;

    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field order, so a subclass must pass views by position
     * exactly as listed here.
     */
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView titleTv, FontScaleButton actionButton, ImageButton closeButton, RunningBorderView borderView, ImageView iconView, FontScaleTextView subtitleTv, ImageView backView, FontScaleTextView footerTv, ConstraintLayout rootLayout) {

        super(bindingComponent, root, localFieldCount);

        this.titleTv = titleTv;

        this.actionButton = actionButton;

        this.closeButton = closeButton;

        this.borderView = borderView;

        this.iconView = iconView;

        this.subtitleTv = subtitleTv;

        this.backView = backView;

        this.footerTv = footerTv;

        this.rootLayout = rootLayout;
    }

    /**
     * Declared after the constructor, yet as a final field it is assigned exactly once inside it,
     * which Java permits whatever the declaration order.
     */
    public final FontScaleTextView titleTv;
}
