/*
 * A typed view holder for the LayoutIds.ul__layout_unlock_red_pack_plus layout that keeps two
 * frames and an image. The inflate methods inflate that layout through the data binding runtime
 * and cast the result, so the binding registered for it must extend this class.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.keepalive.screen.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RedPackUnlockBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ImageView imageView;
    public final FrameLayout secondaryFrame;

    /**
     * The frames are told apart by position: the first FrameLayout argument is contentFrame and
     * the second is secondaryFrame.
     */
    public RedPackUnlockBinding(Object component, View decorView, int i, FrameLayout frameLayout, ImageView imageView2, FrameLayout frameLayout2) {
        super(component, decorView, i);
        this.contentFrame = frameLayout;
        this.imageView = imageView2;
        this.secondaryFrame = frameLayout2;
    }

    public static RedPackUnlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToRoot, and the default component from DataBindingUtil is used.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedPackUnlockBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root, Object obj) {
        return (RedPackUnlockBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.ul__layout_unlock_red_pack_plus, viewGroup, root, obj);
    }
}
