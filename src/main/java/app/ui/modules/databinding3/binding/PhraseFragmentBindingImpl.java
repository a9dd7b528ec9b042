/*
 * Binds the idiom puzzle page's nine views that have ids, with no expressions. The public
 * constructor maps them into a ten-slot array. The private one hands each slot to
 * FragmentPhraseBinding in that class's parameter order, tags the root with this binding and
 * schedules a rebind. executeBindings only clears dirtyFlags, so a rebind is pending from
 * construction until the first pass.
 */
package app.ui.modules.databinding3.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.game.core.phrase.databinding.FragmentPhraseBinding;
import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * The idiom puzzle page's binding (game_phrase_fragment_phrase), as
 * app.ui.databinding3.AppDataBinderMapper makes it: views only, no binding expressions. The root
 * is the content layout.
 */
public class PhraseFragmentBindingImpl extends FragmentPhraseBinding {

    public static final IncludedLayouts includes = null;
    /** Slot 0 is the root; the ids take slots 1 to 9. */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.headerToolbar, 1);
        viewIds.put(R.id.rvRecent, 2);
        viewIds.put(R.id.rvPhrase, 3);
        viewIds.put(R.id.tvTimer, 4);
        viewIds.put(R.id.tvCount, 5);
        viewIds.put(R.id.tvRefresh, 6);
        viewIds.put(R.id.ivReward, 7);
        viewIds.put(R.id.flAd, 8);
        viewIds.put(R.id.flyLayer, 9);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public PhraseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: slot 0 for the root and slots 1 to 9 for the mapped ids; a larger index in
        // viewIds would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private PhraseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. The root comes
        // first, then slot 8 (flAd), slot 9 (flyLayer) and slot 1 (headerToolbar). Reordering the
        // casts here would hand a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) root
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[9]
                , (CommonHeaderToolbar) bindings[1]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables, which tells the
        // caller the variable was not taken.
        return false;
    }
}
