/*
 * Binds the edit-image screen, rooted at a ConstraintLayout, to six plain views and three nested
 * bindings. The public constructor maps the view tree into a 13-slot array. It then builds a
 * nested binding inside each of the three wrapper layouts (slots 1–3) and hands every slot to the
 * superclass. Dirty bits 1, 2 and 4 record a change in each nested binding, and bit 8 records a
 * full invalidation. Lifecycle owner, invalidation, pending checks and binding execution are all
 * passed on to the three nested bindings.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.changebg.BR;
import app.changebg.binding.LayoutIds;
import app.changebg.binding.ViewIds;

public class ChangeBgEditImageBinding extends StickerEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1–3 hold the wrapper layouts, 4–6 the nested bindings and 7–12 the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The name and index arrays are empty, so no slot is assigned for this wrapper's part;
        // slot 4 stays empty until bindParts fills it.
        sIncludes.setIncludes(1,
                new String[]{},
                new int[]{},
                new int[]{LayoutIds.change_bg_layout_edit_image_part1});
        sIncludes.setIncludes(2,
                new String[]{},
                new int[]{},
                new int[]{LayoutIds.change_bg_layout_edit_image_part2});
        sIncludes.setIncludes(3,
                new String[]{},
                new int[]{},
                new int[]{LayoutIds.change_bg_layout_edit_image_part3});
        // Each id maps to the slot where mapBindings stores that view, and the three-argument
        // constructor casts exactly these slots, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.autoInsetView, 7);
        sViewsWithIds.put(ViewIds.btn_back, 8);
        sViewsWithIds.put(ViewIds.title, 9);
        sViewsWithIds.put(ViewIds.ll_stick, 10);
        sViewsWithIds.put(ViewIds.image_sticker, 11);
        sViewsWithIds.put(ViewIds.image_bg, 12);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public ChangeBgEditImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindParts must run before the three-argument constructor so that slots 4–6 already hold
        // the nested bindings that are passed to the superclass.
        this(bindingComponent, root, bindParts(bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)));
    }

    // The included parts' layout names are hidden strings, so mapBindings cannot match them: each
    // part is bound here from the wrapper (binding_1..3) that holds it, into slots 4..6.
    private static Object[] bindParts(DataBindingComponent component, Object[] bindings) {
        // Wrapper slot i feeds binding slot i + 3: 1 to 4 (ThumbnailTabBinding), 2 to 5
        // (PictureActionBinding), 3 to 6 (ShareResultBinding).
        for (int i = 1; i <= 3; i++) {
            // A slot that is already filled is left alone, and so is a wrapper that is not a
            // ViewGroup or has no children; in those cases the slot stays null.
            if (bindings[i + 3] == null && bindings[i] instanceof android.view.ViewGroup
                    && ((android.view.ViewGroup) bindings[i]).getChildCount() > 0) {
                // Only the wrapper's first child is taken as the root of the part.
                View part = ((android.view.ViewGroup) bindings[i]).getChildAt(0);
                bindings[i + 3] = i == 1 ? new ThumbnailTabBinding(component, part)
                        : i == 2 ? new PictureActionBinding(component, part)
                        : new ShareResultBinding(component, part);
            }
        }
        return bindings;
    }

    public ChangeBgEditImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0–2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (TabListBinding) bindings[4]
                , (CancelSaveBinding) bindings[5]
                , (ChangeBgDialogBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.mc.cpyr.molule_change_background.sticker.StickerView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[9]

        );
        // Clears the tags that mapBindings read from these views so they do not stay on them after
        // binding.
        this.shareLayout.setTag(null);
        this.textLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) root);
        this.rootLayout.setTag(null);


        // Registers the nested bindings as children of this one.
        setContainedBinding(thumbnailTabs);
        setContainedBinding(cancelSaveBar);
        setContainedBinding(bottomSheet);

        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);

        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Each nested binding needs the same owner so its own live data follows the screen's
        // lifecycle.
        thumbnailTabs.setLifecycleOwner(lifecycleOwner);
        cancelSaveBar.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies outside the change bits 1, 2 and 4, so it marks a full refresh rather
            // than a single nested change.
            mDirtyFlags = 8L;
        }

        // The nested bindings are invalidated before requestRebind, so a single scheduled pass
        // rebinds everything.
        thumbnailTabs.invalidateAll();
        cancelSaveBar.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (thumbnailTabs.hasPendingBindings()) {
            return true;
        }
        if (cancelSaveBar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Local field ids 0, 1 and 2 stand for the slot 6, slot 5 and slot 4 bindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeImageModel((ChangeBgDialogBinding) observable, fieldId);
            case 1:
                return onChangeViewModel((CancelSaveBinding) observable, fieldId);
            case 2:
                return onChangeEditModel((TabListBinding) observable, fieldId);
        }
        return false;
    }

    public final boolean onChangeImageModel(ChangeBgDialogBinding imageModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; a notification for a single
        // field returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(CancelSaveBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEditModel(TabListBinding editModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no variables of its own to apply, so once the flags are cleared only
            // the nested bindings are executed.
            mDirtyFlags = 0;
        }

        executeBindingsOn(thumbnailTabs);
        executeBindingsOn(cancelSaveBar);
        executeBindingsOn(bottomSheet);
    }
}
