/*
 * A typed view holder for the LayoutIds.ul__layout_unlock_ad_video layout: a content frame, an
 * image and the ConstraintLayout root. The static inflate methods inflate that layout through the
 * data binding runtime and cast the result. AdLayoutBinding is one subclass; it fills these fields
 * from its ad_layout and close views and its root.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.keepalive.screen.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class UnlockAdVideoBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    /**
     * The fields are filled in parameter order, and no argument is checked for null here.
     */
    public UnlockAdVideoBinding(Object component, View decorView, int i, FrameLayout frameLayout, ImageView imageView2, ConstraintLayout constraintLayout) {
        super(component, decorView, i);
        this.contentFrame = frameLayout;
        this.imageView = imageView2;
        this.rootLayout = constraintLayout;
    }

    public static UnlockAdVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnlockAdVideoBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root, Object obj) {
        // A ClassCastException is thrown if the runtime's binding for this layout is not an
        // UnlockAdVideoBinding.
        return (UnlockAdVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.ul__layout_unlock_ad_video, viewGroup, root, obj);
    }
}
