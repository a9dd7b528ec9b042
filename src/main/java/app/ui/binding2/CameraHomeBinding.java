/*
 * Binds the camera home screen: a coordinator root holding an app bar, a header row whose first
 * two children are included layouts, a tab strip, a pager, a go-to-top button, a loading spinner
 * and a load tip. The one-argument constructor has mapBindings collect the views into a ten-slot
 * array, bindIncludes wraps the header's children in their own bindings, and the array constructor
 * hands the slots to the superclass. The invalidate, pending and execute methods keep a local
 * dirty mask and forward each call to both included bindings, so the whole tree rebinds together.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class CameraHomeBinding extends MainFragmentBinding {

    /**
     * Tells mapBindings which slots hold included layouts: slots 0 and 1 each get a layout id but
     * no tag names to match. It is sized to the same ten slots as the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{}
                , new int[]{}
                , new int[]{app.magic.ui.camera.R.layout.magic_camera_red_count_time});
        sIncludes.setIncludes(1
                , new String[]{}
                , new int[]{}
                , new int[]{app.magic.ui.camera.R.layout.magic_fragment_main_scroll_part});
        // Maps view ids to binding slots 4 to 9. mapBindings puts each view it finds at its slot,
        // and the array constructor reads those slots by number, so an entry here and the cast
        // there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.magic.ui.camera.R.id.app_bar_layout, 4);
        sViewsWithIds.put(app.magic.ui.camera.R.id.magic_camera_home_tab, 5);
        sViewsWithIds.put(app.magic.ui.camera.R.id.magic_camera_home_view_pager, 6);
        sViewsWithIds.put(app.magic.ui.camera.R.id.magic_camera_home_go_top, 7);
        sViewsWithIds.put(app.magic.ui.camera.R.id.magic_camera_home_loading, 8);
        sViewsWithIds.put(app.magic.ui.camera.R.id.magic_camera_home_load_tip, 9);
    }

    @NonNull
    public final CoordinatorLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll writes 0x4. The two change handlers
     * add 0x1 and 0x2.
     */
    public long mDirtyFlags = -1L;

    public CameraHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindIncludes(bindingComponent, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)));
    }

    /**
     * The include tags that mapBindings matches are hidden strings here, so it leaves the two
     * included parts of the header (slot 1) unbound: the toolbar part (magic_fragment_main_scroll_part)
     * and the red-packet chip (magic_camera_red_count_time) are bound here, in the layout's order.
     */
    private static Object[] bindIncludes(DataBindingComponent bindingComponent, Object[] bindings) {
        LinearLayout header = (LinearLayout) bindings[1];
        // Each slot is filled only if mapBindings left it null and the header has that many
        // children. With one child, slot 2 is filled and slot 3 stays as it was.
        if (bindings[2] == null && header != null && header.getChildCount() > 0) {
            bindings[2] = new MagicCameraBinding(bindingComponent, header.getChildAt(0));
        }
        if (bindings[3] == null && header != null && header.getChildCount() > 1) {
            bindings[3] = new CameraRedBinding(bindingComponent, header.getChildAt(1));
        }
        return bindings;
    }

    /**
     * Receives the slots by number: 1 the header, 2 and 3 the included bindings, and 4 to 9 the
     * id-mapped views. The 2 passed on is the local field count, which matches the two cases in
     * onFieldChange.
     */
    public CameraHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (ImageButton) bindings[7]
                , (TextView) bindings[9]
                , (SpinKitView) bindings[8]
                , (TabLayout) bindings[5]
                , (ViewPager2) bindings[6]
                , (CameraToolbarBaseBinding) bindings[2]
                , (ImageLayoutBaseBinding) bindings[3]);
        // Clears the tag that mapBindings used to find this view, so it is not matched again.
        this.layoutContent.setTag(null);
        // Marks this binding as the container of each included binding.
        this.setContainedBinding(this.tabContent);
        this.setContainedBinding(this.headerLayout);
        this.mboundView0 = (CoordinatorLayout) root;
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and any nonzero mask makes hasPendingBindings report
            // true.
            mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so one call here schedules a rebind of the
        // whole tree.
        tabContent.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when the local mask
        // is zero.
        if (tabContent.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The mask is cleared without being read, because this layout sets no view values
            // itself. The only work is running the included bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabContent);
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ImageLayoutBaseBinding and field 1 the CameraToolbarBaseBinding.
        // Any other id returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeRedCount((ImageLayoutBaseBinding) object, fieldId);
            case 1:
                return onChangeViewPager((CameraToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRedCount(ImageLayoutBaseBinding RedCount, int fieldId) {
        // Only a change to the model field marks this binding dirty. Other field ids on the
        // included binding are declined.
        if (fieldId == app.magic.ui.camera.BR.model) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewPager(CameraToolbarBaseBinding ViewPager, int fieldId) {
        if (fieldId == app.magic.ui.camera.BR.model) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both included bindings keeps their observers on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tabContent.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding takes no variables, so every id is rejected.
        return false;
    }
}
