/*
 * Abstract binding for the phrase wrong tips dialog layout. The static inflate methods create it
 * through ViewDataBinding.inflateInternal with the libcommon_fragment_phrase_wrong_tips_dialog
 * layout id, and the shorter form supplies the default binding component. The constructor takes
 * seven views and keeps four in public fields: the confirm button, the tips text, the content
 * frame and the close image.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.LayoutIds;
import androidx.databinding.ViewDataBinding;

public abstract class PhraseWrongTipsDialogBinding extends ViewDataBinding {

    // fields
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatTextView tipsText;
    public final android.widget.FrameLayout contentFrame;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    /**
     * The cast throws ClassCastException if inflateInternal returns a binding of another type for this
     * layout id.
     */
    @Deprecated
    public static PhraseWrongTipsDialogBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup parent, boolean addToParent, Object bindingComponent) {
        // addToParent is passed straight through and decides whether the new view is attached to
        // parent.
        return (PhraseWrongTipsDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, parent, addToParent, bindingComponent);
    }
    /**
     * Delegates to the four-argument form, with DataBindingUtil.getDefaultComponent() as bindingComponent.
     */
    public static PhraseWrongTipsDialogBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup parent, boolean addToParent) {
        return inflate(layoutInflater, parent, addToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public PhraseWrongTipsDialogBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatTextView tipsText, android.widget.FrameLayout contentFrame
        , ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView iconImage, androidx.appcompat.widget.AppCompatImageView closeImage
        , androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout, iconImage and titleText are received but not kept, so callers cannot reach
        // them through this type.
        this.confirmButton = confirmButton;
        this.tipsText = tipsText;
        this.contentFrame = contentFrame;
        this.closeImage = closeImage;
    }

}
