/*
 * Abstract data-binding base for a layout that contains a CountDownCloseView. Of the eight views
 * handed to its constructor it keeps only the root ConstraintLayout, and it forwards
 * bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import androidx.databinding.ViewDataBinding;

public abstract class CountDownCloseBinding extends ViewDataBinding {

    // fields
    public final ConstraintLayout rootLayout;

    public CountDownCloseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView goldTv, androidx.appcompat.widget.AppCompatTextView titleTv, androidx.appcompat.widget.AppCompatImageView iconIc
        , androidx.appcompat.widget.AppCompatTextView moneyTv, androidx.appcompat.widget.AppCompatTextView moneyUnit, androidx.appcompat.widget.AppCompatImageView coinIc
        , CountDownCloseView layoutCountdown, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        // layoutCountdown and the text and icon views are not stored, so this class exposes
        // rootLayout alone.
        this.rootLayout = rootLayout;
    }
}
