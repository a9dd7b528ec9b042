/*
 * Abstract data-binding base for a content card layout. Of the eight views its constructor
 * receives, it keeps only the root ConstraintLayout, and it hands bindingComponent, root and
 * localFieldCount to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ViewDataBinding {

    // fields
    public final ConstraintLayout rootLayout;

    public ContentCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView goldView, androidx.appcompat.widget.AppCompatImageView ivRedPacketIcon, androidx.appcompat.widget.AppCompatTextView tvRedPacketTip
        , androidx.appcompat.widget.AppCompatImageView ivRedPacketClose, androidx.appcompat.widget.AppCompatImageView logoIc, ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView goldText, androidx.appcompat.widget.AppCompatTextView moneyText) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is the only view stored; the other seven arguments are dropped once the
        // constructor returns.
        this.rootLayout = rootLayout;
    }
}
