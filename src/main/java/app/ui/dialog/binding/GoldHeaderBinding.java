/*
 * Abstract data-binding base for a header made of an icon, a title and a root ConstraintLayout.
 * GoldWithdrawBinding supplies these views from its id lookup, along with a gold text view.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class GoldHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;

    public GoldHeaderBinding(Object cmp,
                             View view,
                             int id,
                             AppCompatImageView iconView,
                             ConstraintLayout rootLayout,
                             AppCompatTextView titleView,
                             AppCompatTextView gold){
        // The gold argument fills the fifth view position; only the icon, the root and the title
        // become fields.
        super(cmp, view, id);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
