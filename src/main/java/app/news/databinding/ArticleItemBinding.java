/*
 * Binds an article list item whose ConstraintLayout root holds an image and two font-scaling text
 * views. The short constructor maps the view tree into a four-slot array through sViewsWithIds.
 * The array constructor then passes those slots to the superclass, tags the root and schedules a
 * first bind. The layout has no variables or observed fields, so mDirtyFlags is the only state; it
 * is touched under the instance lock, and a bind pass only clears it.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.nav.NewsStyleThreeBinding;

public class ArticleItemBinding extends AdTitleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {

        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so the array size asked for below is the highest slot plus one, 4.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(NewsStyleThreeBinding.item_iv, 1);

        sViewsWithIds.put(NewsStyleThreeBinding.item_title_tv, 2);

        sViewsWithIds.put(NewsStyleThreeBinding.item_author_tv, 3);
    }

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go to the superclass in the order 3, 1, 2, that is author text, image, title text;
        // moving a slot in the static block means moving the matching cast here.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[3], (ImageView) bindings[1], (FontScaleTextView) bindings[2], (ConstraintLayout) root);

        // Every bit starts set, then invalidateAll narrows the flags to 0x1 and requests a rebind,
        // so hasPendingBindings stays true until the first executeBindings.
        this.mDirtyFlags = -1L;

        // The root's tag is cleared before setRootTag stores this binding on it.
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
