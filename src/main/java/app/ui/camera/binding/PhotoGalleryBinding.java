/*
 * Abstract holder of the gallery screen's tab bar, pager and close button, which a subclass
 * constructor fills in. inflate goes through the data binding library, which builds the concrete
 * subclass registered for the layout id.
 */
package app.ui.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of photo_activity_gallery (GalleryActivity): the tab bar, the pages and the close button.
 */
public abstract class PhotoGalleryBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ImageView closeButton;

    protected PhotoGalleryBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout,
            ViewPager2 viewPager,
            ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.closeButton = closeButton;
    }

    public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binder mapper returns a PhotoGalleryBinding subclass for
        // photo_activity_gallery; any other type throws ClassCastException.
        return (PhotoGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_activity_gallery, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
