/*
 * Abstract data-binding base for a layout with an inset view, a title and a user wallet view. It
 * stores the root layout, the title text and the wallet view in public fields, and forwards
 * bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

import androidx.databinding.ViewDataBinding;

public abstract class InsetWalletBaseBinding extends ViewDataBinding {

    // fields
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final CommonUserWalletView walletView;

    public InsetWalletBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.tz.gg.pipe.view.AutoInsetView inset, ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText
        , CommonUserWalletView walletView) {
        super(bindingComponent, root, localFieldCount);
        // The AutoInsetView argument is not kept; these three assignments are the only views
        // reachable through this type.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.walletView = walletView;
    }
}
