/*
 * Abstract data-binding base for a card layout. Its constructor takes ten view references but
 * forwards only bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public CardLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton ibClose, android.widget.FrameLayout flAd, androidx.cardview.widget.CardView cvAd
        , androidx.appcompat.widget.AppCompatTextView tvTile, androidx.appcompat.widget.AppCompatTextView tvSubTitle, androidx.appcompat.widget.AppCompatImageView ivLogo
        , android.widget.Space space, androidx.appcompat.widget.AppCompatTextView tvSign, androidx.appcompat.widget.LinearLayoutCompat LLAd, androidx.appcompat.widget.AppCompatTextView tvClose) {
        // None of the ten views is stored in a field, so code holding this type cannot reach them
        // through it.
        super(bindingComponent, root, localFieldCount);
    }
}
