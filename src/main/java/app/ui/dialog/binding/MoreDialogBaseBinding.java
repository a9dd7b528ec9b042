/*
 * Abstract data-binding base for a dialog layout with a header image, countdown text, gold
 * display, action button and ad container. Its constructor forwards just the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MoreDialogBaseBinding extends ViewDataBinding {
    public MoreDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView dialogHeaderIv, androidx.cardview.widget.CardView dialogMoreAdLayout, androidx.appcompat.widget.AppCompatButton dialogMoreBtn, androidx.appcompat.widget.AppCompatImageView dialogMoreCloseIv, androidx.constraintlayout.widget.ConstraintLayout dialogMoreContent, androidx.appcompat.widget.AppCompatTextView dialogMoreCountdownTv, android.widget.LinearLayout dialogMoreGoldLayout, com.mc.cpyr.lib_common.widgets.MySelfGoldView dialogMoreGoldNumTv, androidx.appcompat.widget.AppCompatTextView dialogMoreGoldTv) {
        super(bindingComponent, root, localFieldCount);
    }
}
