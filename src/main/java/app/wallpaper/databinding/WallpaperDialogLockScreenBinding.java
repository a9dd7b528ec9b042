/*
 * Concrete binding for the lock screen dialog layout, extending
 * WallpaperDialogLockScreenTipBinding. The short constructor maps views by id into a five-slot
 * array. The long one routes four of them to the parent's text fields, keeps the root and marks
 * itself dirty. No variables or observed fields exist, so dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, under the
 * instance lock.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wallpaper.databinding.ViewIds;
import androidx.databinding.DataBindingComponent;

public class WallpaperDialogLockScreenBinding extends WallpaperDialogLockScreenTipBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These indexes decide which parent field each view becomes: screen 1, desktop 2,
        // screen-and-desktop 3, cancel 4.
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_screen, 1);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_desktop, 2);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_screen_and_desktop, 3);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_cancel, 4);
    }
    // pending rebind flags; -1 marks everything dirty until the first binding pass
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public WallpaperDialogLockScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public WallpaperDialogLockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters (cancel, desktop, lock screen, both). So
        // bindings[4] becomes cancelText, [2] desktopText, [1] lockScreenText and [3]
        // lockScreenAndDesktopText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
