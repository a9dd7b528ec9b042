/*
 * Abstract binding for the scroll part layout. It exposes ten of the views its constructor
 * receives as public fields for subclasses and callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollPartBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor from one parameter and never changes afterwards.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final Group resultLayout;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final AppCompatImageView resultImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatButton thirdButton;
    @NonNull
    public final Group loadingLayout;


    /**
     * Several parameters land in fields with other names: tipsGroup becomes resultLayout,
     * imageView becomes resultImage, firstButton becomes saveButton, secondButton becomes
     * confirmButton and secondGroup becomes loadingLayout. iconView, titleText and tipsText are
     * accepted but not stored. A subclass passing views must therefore follow the parameter list,
     * not the field names.
     */
    public ScrollPartBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameContainer
            , AppCompatImageButton closeButton
            , Group tipsGroup
            , TextView percentText
            , AppCompatImageView imageView
            , RecyclerView recyclerView
            , AppCompatButton firstButton
            , AppCompatImageView iconView
            , AppCompatButton secondButton
            , AppCompatButton thirdButton
            , Group secondGroup
            , AppCompatTextView titleText
            , AppCompatTextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.closeButton = closeButton;
        this.resultLayout = tipsGroup;
        this.percentText = percentText;
        this.resultImage = imageView;
        this.recyclerView = recyclerView;
        this.saveButton = firstButton;
        this.confirmButton = secondButton;
        this.thirdButton = thirdButton;
        this.loadingLayout = secondGroup;
    }
}
