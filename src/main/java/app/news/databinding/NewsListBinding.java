/*
 * Binds a refreshable list screen: a header with a status bar spacer, back button and title, a
 * swipe-refresh layout around a recycler, and an included error layout whose own binding is kept
 * as viewModel. The outer binding drives the included one, because invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to it. mDirtyFlags is guarded by the
 * instance lock: bit 0x2 marks a full invalidation, bit 0x1 a change reported by the included
 * binding, and executeBindings clears both.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feature.module.wallpaper.BR;
import app.news.nav.HotNewsStrings;
import app.news.nav.NewsStyleThreeBinding;

public class NewsListBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {

        // Eight slots: 0 is the root, 1 the included error layout, and 2 to 7 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);

        // Registers news_layout_error as a layout included under the root at index 0.
        sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{ HotNewsStrings.news_layout_error});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(NewsStyleThreeBinding.header_layout, 2);

        sViewsWithIds.put(NewsStyleThreeBinding.status_bar_view, 3);

        sViewsWithIds.put(NewsStyleThreeBinding.header_back_iv, 4);

        sViewsWithIds.put(NewsStyleThreeBinding.header_title_tv, 5);

        sViewsWithIds.put(NewsStyleThreeBinding.refresh_layout, 6);

        sViewsWithIds.put(NewsStyleThreeBinding.refresh_recycler, 7);
    }

    public NewsListBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;
        }

        // Runs the included binding's pending work in the same pass, so the error layout is never
        // a frame behind the outer layout.
        ViewDataBinding.executeBindingsOn(this.viewModel);
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs, so a pending 0x1 is folded into this full invalidation.
            mDirtyFlags = 0x2L;
        }

        // Invalidating the included binding as well keeps a full rebind from leaving the error
        // layout stale.
        this.viewModel.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }
        }

        // The screen counts as pending while the included binding still is, even when its own
        // flags are zero.
        if (viewModel.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    public NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 1 is used when mapping produced the included binding; otherwise an
        // ImageTextItemBinding is built on the view found by id inside root. The other slots
        // follow in the order 4, 2, 5, 6, 7, root, 3. A local field count of 1 reserves field 0
        // for the included binding.
        super(bindingComponent, root, 1, (RootLayoutBinding) (bindings[1] != null ? bindings[1] : new ImageTextItemBinding(bindingComponent, root.findViewById(net.zzuandroidid.ltctsalgebra.ej.R.id.news_error_layout))), (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (XSwipeRefreshLayout) bindings[6], (XRecyclerView) bindings[7], (ConstraintLayout) root, (EmptyStatusBarView) bindings[3]);

        this.mDirtyFlags = -1L;

        // Registers the included binding as contained in this one, so the outer binding drives its
        // rebinds.
        setContainedBinding(viewModel);

        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // Forwarding the owner keeps the included layout on the same lifecycle as the screen.
        viewModel.setLifecycleOwner(lifecycleOwner);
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

        // Only a change to all of the included binding's fields counts. It sets bit 0x1 and
        // returns true, so the constructor's 0x2 becomes 0x3 until the next executeBindings. Any
        // other field id leaves the flags alone and returns false.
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
