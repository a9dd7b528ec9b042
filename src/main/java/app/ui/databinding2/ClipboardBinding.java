/*
 * Binds a six-view layout with a ConstraintLayout root through ConstraintRootBinding. Views are
 * found by id into slots 1 to 6, cast and passed up. With no variables or observable fields,
 * executeBindings only resets the dirty flag. Construction clears the root tag, registers the
 * binding on the root view and ends with invalidateAll to queue one pass.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.keepalive.screen.ViewIds;

public class ClipboardBinding extends ConstraintRootBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 come from these ids, so mapBindings is asked for 7 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.Title, 1);
        viewIds.put(ViewIds.titleHint, 2);
        viewIds.put(ViewIds.imageView3, 3);
        viewIds.put(ViewIds.linearLayoutCompat, 4);
        viewIds.put(ViewIds.clipText, 5);
        viewIds.put(ViewIds.clean_clip_btn, 6);
    }

    public long dirtyFlags = -1;

    public ClipboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public ClipboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes root itself as the ConstraintLayout, so the superclass has already set rootLayout
        // before setTag below uses it. Slot order differs from argument order: slot 6 is the
        // second argument.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (ConstraintLayout) root
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single bit, which keeps hasPendingBindings true until
            // executeBindings clears it.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
