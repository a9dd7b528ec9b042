/*
 * Declares the confirm layout's agree and disagree buttons and message text, each stored twice:
 * under its layout name and under a positive, negative or message alias. The inflate methods build
 * the layout through the data-binding framework and cast the result to this type.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.open.core.R;

public abstract class WelcomeConfirmBinding extends ViewDataBinding {

    public final Button agree;
    public final Button disagree;
    public final TextView tvConfirmMessage;

    /** The same views under the names WelcomeDialogFragment gives them. */
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView messageView;

    public WelcomeConfirmBinding(Object bindingComponent, View view, int localFieldCount,
                                 Button agree,
                                 Barrier contentBottom,
                                 Button disagree,
                                 TextView tvConfirmMessage,
                                 TextView tvConfirmTitle
    ) {
        super(bindingComponent, view, localFieldCount);
        this.agree = agree;
        this.disagree = disagree;
        this.tvConfirmMessage = tvConfirmMessage;
        // The aliases refer to the same objects, so a listener or text set through positiveButton
        // shows on agree, and likewise for the other pairs.
        this.positiveButton = agree;
        this.negativeButton = disagree;
        this.messageView = tvConfirmMessage;
    }

    @Deprecated
    public static WelcomeConfirmBinding inflateInternal(LayoutInflater inflater,
                                                        ViewGroup root,
                                                        boolean attachToRoot,
                                                        Object bindingComponent) {
        return (WelcomeConfirmBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.open__layout_welcome1_confirm,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent; the cast in inflateInternal needs the layout to map
     * to a subclass of this binding.
     */
    public static WelcomeConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

}
