/*
 * Connects one about-screen menu item to an icon, a title and a description view through a single
 * dirty-flag word. setItem stores the item and raises flag value 1. invalidateAll replaces the
 * flags with value 2, and both methods ask the framework for a rebind. executeBindings then takes
 * and clears the flags under the lock. When either bit is set, it reads the item's title, detail
 * and type and pushes them to the views. No observable fields are tracked, so a changed item only
 * shows after setItem or invalidateAll.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.ui.base.view.adapter.ViewBindingAdapters;
import app.open.core.BR;
import app.open.core.R;
import app.about.ui.AboutFragment.MenuItem;

/**
 * Binds an MenuItem. Its type sets the selected state of the icon and title views, and its
 * detail and title fill the two text views.
 */
public class AboutItemBinding extends AboutItemOptBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier has an id but no binding tag, so mapBindings finds it by id and puts it in
        // slot 4 of the five slots it fills, while slots 1 to 3 hold the tagged views the
        // constructor casts.
        sViewsWithIds.put(R.id.content_end, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public AboutItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public AboutItemBinding(DataBindingComponent bindingComponent, View view,
                            Object[] objArr) {
        super(bindingComponent, view, 0,
                (ImageView) objArr[2],
                (Barrier) objArr[4],
                (TextView) objArr[3],
                (TextView) objArr[1]
        );
        // Starts with every bit set; the invalidateAll call right after narrows it to value 2, so
        // the first pass binds everything.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) view;
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(MenuItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full rebind intact, and value 1 falls inside the mask 3 that
            // executeBindings tests.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean typeMulti;
        int myType;
        CharSequence charSequence = null;
        boolean isTypeArrow = false;

        String menuItemDetail = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem arriving during this pass raises
            // fresh bits for the next rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuItem aboutMenuItemVar = this.item;
        if ((j & 3) != 0) {
            if (aboutMenuItemVar != null) {
                charSequence = aboutMenuItemVar.getTitle();
                myType = aboutMenuItemVar.getType();
                menuItemDetail = aboutMenuItemVar.getDetail();
            } else {
                // With no item, title and detail stay null and type 0 leaves both views
                // unselected.
                myType = 0;
            }

            // Example: type 2 selects the icon and not the title; type 1 selects the title and not
            // the icon; any other value selects neither.
            typeMulti = myType == 1;
            isTypeArrow = myType == 2;
        } else {
            typeMulti = false;
        }


        if ((j & 3) != 0) {
            ViewBindingAdapters.setSelected(this.iconView, isTypeArrow);
            TextViewBindingAdapter.setText(this.titleView, charSequence);
            ViewBindingAdapters.setSelected(this.titleView, typeMulti);
            TextViewBindingAdapter.setText(this.descriptionView, menuItemDetail);
        }


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // A value of another type fails this cast with ClassCastException; ids other than
            // BR.item return false and store nothing.
            setItem((MenuItem) variable);
            return true;
        }
        return false;
    }
}
