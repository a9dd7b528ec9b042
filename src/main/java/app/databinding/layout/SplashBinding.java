/*
 * Binding for a splash layout that declares no variables: it exposes the background image and the
 * root FrameLayout and binds nothing. The dirty flags still run their cycle, set by invalidateAll
 * and cleared by executeBindings, so hasPendingBindings turns false after the first pass.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.open.core.R;

public class SplashBinding extends BaseSplashBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The background image has an id but no binding tag, so mapBindings puts it in slot 1 of
        // the two slots it fills.
        sViewsWithIds.put(R.id.bg_splash, 1);
    }

    public long dirtyFlags;

    public SplashBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public SplashBinding(DataBindingComponent bindingComponent, View view,
                         Object[] objArr) {
        // The root view itself is the FrameLayout, so it is cast directly rather than read from
        // the array.
        super(bindingComponent, view, 0,
                (AppCompatImageView) objArr[1],
                (FrameLayout) view
        );
        this.dirtyFlags = -1L;
        this.bgSplash.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any id, so setting an unknown variable still reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
