/*
 * A typed view holder for the LayoutIds.ul__layout_unlock_temp1 layout, with a content frame and
 * an image view. Inflation goes through the data binding runtime, and the result is cast to this
 * type.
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

public abstract class UnlockTempBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ImageView imageView;

    /**
     * Passes the local field count on to ViewDataBinding and stores both views as given.
     */
    public UnlockTempBinding(Object component, View decorView, int i, FrameLayout frameLayout, ImageView imageView2) {
        super(component, decorView, i);
        this.contentFrame = frameLayout;
        this.imageView = imageView2;
    }

    public static UnlockTempBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and DataBindingUtil's
        // default component is used.
        return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnlockTempBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object obj) {
        // The cast throws if the runtime's binding for this layout is not an UnlockTempBinding.
        return (UnlockTempBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.ul__layout_unlock_temp1, root, attachToRoot, obj);
    }
}
