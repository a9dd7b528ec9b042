/*
 * Binds a web page screen: a header with back and close buttons and a title, a progress bar, an ad
 * container, a WebView and an included error layout whose binding is kept as header. The outer
 * binding drives the included one, since invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each forward to it. mDirtyFlags, guarded by the instance lock, uses 0x2 for a
 * full invalidation and 0x1 for a change reported by the included binding, and executeBindings
 * clears both.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feature.module.wallpaper.BR;
import app.news.nav.HotNewsStrings;
import app.news.nav.NewsStyleThreeBinding;

public class WebPageBinding extends NewsAdWebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {

        // Nine slots: 0 is the root, 1 the included error layout, and 2 to 8 the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);

        // Registers news_layout_error as a layout included under the root at index 0.
        sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{ HotNewsStrings.news_layout_error});
        
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(NewsStyleThreeBinding.header_layout, 2);

        sViewsWithIds.put(NewsStyleThreeBinding.header_back_iv, 3);

        sViewsWithIds.put(NewsStyleThreeBinding.header_close_iv, 4);

        sViewsWithIds.put(NewsStyleThreeBinding.header_title_tv, 5);

        sViewsWithIds.put(NewsStyleThreeBinding.web_progress, 6);

        sViewsWithIds.put(NewsStyleThreeBinding.ad_layout, 7);

        sViewsWithIds.put(NewsStyleThreeBinding.web, 8);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;
        }

        // Runs the included binding's pending work in the same pass, keeping the error layout in
        // step with the page.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs, so a pending 0x1 is folded into this full invalidation.
            mDirtyFlags = 0x2L;
        }

        // The included binding is invalidated too, so a full rebind reaches the error layout.
        this.header.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }
        }

        // The page stays pending while the included binding is, even with its own flags at zero.
        if (header.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 7, the ad container, comes first. Then comes slot 1, or an ImageTextItemBinding
        // built on the view found by id in root when mapping left it empty. After that come slots
        // 3, 4, 2 and 5, then the root, then 8 for the WebView and 6 for the progress bar. Local
        // field 0 is reserved for the included binding.
        super(bindingComponent, root, 1, (FrameLayout) bindings[7], (RootLayoutBinding) (bindings[1] != null ? bindings[1] : new ImageTextItemBinding(bindingComponent, root.findViewById(net.zzuandroidid.ltctsalgebra.ej.R.id.news_error_layout))), (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (ConstraintLayout) root, (WebView) bindings[8], (ProgressBar) bindings[6]);

        this.mDirtyFlags = -1L;

        // Registers the included binding as contained in this one, so the page binding drives its
        // rebinds.
        setContainedBinding(header);

        // The bottom layout's tag is cleared before setRootTag stores this binding on the root.
        bottomLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // Forwarding the owner keeps the included layout on the page's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:

                // Field 0 is the included binding; any other local field id reports no change.
                return onChangeViewModel((RootLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(RootLayoutBinding viewModel, int fieldId) {

        // Only an all-fields change counts. It ORs in 0x1 and returns true, so flags of 0x2 become
        // 0x3 until executeBindings clears them. Other field ids leave the flags unchanged and
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        } else {

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
