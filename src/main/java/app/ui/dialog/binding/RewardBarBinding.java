/*
 * Abstract data-binding base for a reward bar layout. Its constructor takes a button, two images,
 * three texts and the root ConstraintLayout, but stores only the root. MyMoneyHeaderBinding
 * supplies these views from its id lookup.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RewardBarBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RewardBarBinding(Object cmp,
                            View view,
                            int id,
                            AppCompatButton goodView,
                            AppCompatImageView bigView,
                            AppCompatImageView iconView,
                            ConstraintLayout rootLayout,
                            AppCompatTextView titleView,
                            AppCompatTextView subtitleView,
                            AppCompatTextView amountView) {
        // ViewDataBinding receives the binding component, the root view and, in id, the observed
        // local field count. rootLayout is assigned after that call, and subclasses such as
        // MyMoneyHeaderBinding rely on it being set.
        super(cmp, view, id);
        this.rootLayout = rootLayout;
    }


}
