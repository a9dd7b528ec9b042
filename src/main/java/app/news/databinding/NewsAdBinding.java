/*
 * Binds a news ad layout whose seven identified views are a content layout, a container layout, a
 * running border, an ad title, ad text, a logo and a close button. mapBindings collects them, and
 * the constructor casts them into NewsAdMediaSimpleBinding, with the RelativeLayout root passed
 * directly. The dirty-flag handling matches the other concrete bindings: one long under the
 * object's lock, set by invalidateAll and cleared by executeBindings.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.feed.ads.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NewsAdBinding extends NewsAdMediaSimpleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids occupy slots 1 to 7, so the mapped array has 8 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.news_content_layout, 1);
        sViewsWithIds.put(ViewIds.news_container_layout, 2);
        sViewsWithIds.put(ViewIds.news_border, 3);
        sViewsWithIds.put(ViewIds.news_ad_title, 4);
        sViewsWithIds.put(ViewIds.news_ad_tv, 5);
        sViewsWithIds.put(ViewIds.news_logo_iv, 6);
        sViewsWithIds.put(ViewIds.news_close_iv, 7);
    }

    /**
     * Holds -1 until invalidateAll sets it to 1 in the constructor. A value of 0 means up to date.
     */
    public long mDirtyFlags = -1L;

    public NewsAdBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is slot 0 plus the seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public NewsAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. Slot 4 goes
        // first, slot 7 fourth and slot 1 sixth.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5], (RunningBorderView) bindings[3], (ImageButton) bindings[7], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[6], (RelativeLayout) root);
        // relativeLayout is the superclass field holding the root. Its inflation tag is cleared
        // once mapping has read it.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind runs against a fully assigned binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is made under the lock so it sees the latest write from invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requests the pass outside the synchronized block, so the lock is held only while the
        // flag is written.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values depend on variables, so resetting the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }
}
