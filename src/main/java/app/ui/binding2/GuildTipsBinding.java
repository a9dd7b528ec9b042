/*
 * Binds a guide tip layout with a LinearLayout root, two tip texts, a button, a percent text and a
 * close button. It has the same shape as the guide dialog, minus its image. A six-slot array from
 * mapBindings feeds the superclass, and the dirty mask holds one bit that executeBindings simply
 * clears.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.magic.ui.camera.R;

public class GuildTipsBinding extends CameraBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 5, with slot 0 the root, so the array is sized 6 to hold them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guildTips, 1);
        sViewsWithIds.put(R.id.guildTips2, 2);
        sViewsWithIds.put(R.id.guildBtn, 3);
        sViewsWithIds.put(R.id.guildPercentText, 4);
        sViewsWithIds.put(R.id.guildCloseBtn, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public GuildTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GuildTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the button, is passed first, and slot 5 is cast to ImageView. Each cast must
        // match the view the layout puts at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        // The root must be a LinearLayout. Its tag is cleared and then replaced by the root tag
        // that points at this binding.
        this.mboundView0 = (LinearLayout) root;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
