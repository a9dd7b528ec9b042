/*
 * Holds the three dialog views that a concrete binding passes in, as final fields the dialog code
 * reads.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the feature tips dialog (magic_dialog_feature_tips): its background image, try
 * button and title.
 */
public abstract class AdTarget extends ViewDataBinding {

    public final AppCompatImageView featureTipsBg;
    public final AppCompatButton featureTipsBtn;
    public final AppCompatTextView featureTipsTryTitle;

    /**
     * The views arrive already resolved by the subclass; localFieldCount goes unchanged to
     * ViewDataBinding and sets how many observable fields it tracks.
     */
    public AdTarget(Object component, View root, int localFieldCount
            , AppCompatImageView featureTipsBg
            , AppCompatButton featureTipsBtn
            , AppCompatTextView featureTipsTryTitle
    ) {
        super(component, root, localFieldCount);
        this.featureTipsBg = featureTipsBg;
        this.featureTipsBtn = featureTipsBtn;
        this.featureTipsTryTitle = featureTipsTryTitle;
    }
}
