/*
 * Binds a card layout under a ConstraintLayout root and hands eight views, found by id, to the
 * AdContentBinding superclass. It declares no variables and observes no fields, so a rebind only
 * clears the dirty flag and sets no view content. The constructor maps the views, clears the root
 * tag, registers the binding on the root and ends with invalidateAll, which schedules the first
 * executeBindings pass.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;

import app.widget4.AppIconImageView;
import app.keepalive.screen.ViewIds;

public class AdCardBinding extends AdContentBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 8, so
     * mapBindings is asked for 9 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.ad_layout, 1);
        viewIds.put(ViewIds.logo, 2);
        viewIds.put(ViewIds.icon_iv, 3);
        viewIds.put(ViewIds.title_tv, 4);
        viewIds.put(ViewIds.desc_tv, 5);
        viewIds.put(ViewIds.adBtn, 6);
        viewIds.put(ViewIds.iconIV, 7);
        viewIds.put(ViewIds.ad_close_iv, 8);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public AdCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public AdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass expects, in the superclass's argument
        // order rather than slot order, so slot 6 goes first. A layout whose views differ in type
        // throws ClassCastException here. The 0 declares that there are no observable local
        // fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageButton) bindings[8]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[5]
                , (AppIconImageView) bindings[7]
                , (ShapeableImageView) bindings[3]
                , (CompatRecycledImageView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1, replacing the -1 from the field initializer, and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Leaves the views untouched. Clearing the flags is what makes hasPendingBindings
            // return false after a pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
