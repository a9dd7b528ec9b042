package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;

public class AdIconNativeBinding extends AdBaseBindingWithImages {
    public static final oo0OOOoo.o0O0Ooo0.o0O0O00_2.oo0OOOoo_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout root;

    // View ids mapped to their index in the bound views array
    static {
        // Index 0 is kept for the root ConstraintLayout. The three-argument constructor reads
        // these indices back by number, so renumbering an id here means changing its cast too.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.ad_icon_iv, 1);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 2);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 3);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 4);
    }

    public AdIconNativeBinding(oo0OOOoo.o0O0Ooo0.oOOO000_2 component, View view) {
        // 5 is the root at index 0 plus the four mapped ids at 1..4, one above the highest index.
        this(component, view, oo0OOOoo.o0O0Ooo0.o0O0O00_2.oO0OOOO(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean o0OOOO0o() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock, then calls oo0oOoOO() after releasing it.
     */
    @Override
    public void oOoOOOOO() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        oo0oOoOO();
    }

    @Override
    public boolean o0O0OO0O(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void oo00o00O() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public AdIconNativeBinding(oo0OOOoo.o0O0Ooo0.oOOO000_2 component, View view, Object[] objArr) {
        // Example: index 4 is ad_close_iv and index 1 is ad_icon_iv. A view of another type at any
        // of these ids throws ClassCastException.
        super(component, view, 0, (ImageView) objArr[4], (ImageView) objArr[1], (ImageView) objArr[3], (TextView) objArr[2]);
        // Any nonzero value counts as pending in o0OOOO0o(). oOoOOOOO() below turns this -1 into
        // 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        o000OO00(view);
        oOoOOOOO();
    }
}
