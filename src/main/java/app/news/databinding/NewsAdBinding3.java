/*
 * Binds an ad layout with a RelativeLayout root that contains a content layout, a running border,
 * a container, a title, an action button, a logo and a close button. The short constructor maps
 * the views into an eight-slot array through sViewsWithIds. The array constructor then passes the
 * slots to NewsAdImageTextBinding, tags the root and schedules the first bind. No variables or
 * observed fields exist, so mDirtyFlags, guarded by the instance lock, is the only state, and a
 * bind pass simply clears it.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.nav.NewsStyleThreeBinding;

public class NewsAdBinding3 extends NewsAdImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {

        sIncludes = null;

        // Slots 1 to 7 are assigned here and slot 0 is the root, which is why mapBindings is asked
        // for 8 slots.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(NewsStyleThreeBinding.news_content_layout, 1);

        sViewsWithIds.put(NewsStyleThreeBinding.news_border, 2);

        sViewsWithIds.put(NewsStyleThreeBinding.news_container_layout, 3);

        sViewsWithIds.put(NewsStyleThreeBinding.news_ad_title, 4);

        sViewsWithIds.put(NewsStyleThreeBinding.news_ad_btn, 5);

        sViewsWithIds.put(NewsStyleThreeBinding.news_logo_iv, 6);

        sViewsWithIds.put(NewsStyleThreeBinding.news_close_iv, 7);
    }

    public NewsAdBinding3(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    public NewsAdBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments go in slot order 5, 4, 2, 7, 3, 1, 6 (button, title, border, close button,
        // container, content layout, logo), with the root cast to RelativeLayout last; a cast that
        // no longer matches the view fails with ClassCastException at construction.
        super(bindingComponent, root, 0, (FontScaleButton) bindings[5], (FontScaleTextView) bindings[4], (RunningBorderView) bindings[2], (ImageButton) bindings[7], (FrameLayout) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[6], (RelativeLayout) root);

        // All bits set, then immediately replaced by invalidateAll's 0x1 so the first frame runs a
        // bind.
        this.mDirtyFlags = -1L;

        // The border layout's tag is cleared before setRootTag stores this binding on the root.
        borderLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
