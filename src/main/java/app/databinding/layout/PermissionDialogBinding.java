/*
 * Shows a view model's title and hint as two live texts and keeps them current. setViewModel
 * raises flag value 4. executeBindings then asks the view model for its hint and title LiveData,
 * registers them in local field slots 0 and 1, and writes their values to the description and
 * title views. When a registered LiveData emits, onFieldChange maps slot 0 to flag value 1 and
 * slot 1 to value 2, so the next pass re-reads only that text. invalidateAll sets value 8, which
 * every mask includes, to redo both.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.open.core.BR;
import app.open.core.R;
import app.onboarding.welcome.WelcomeViewModel;
import androidx.lifecycle.MutableLiveData;

public class PermissionDialogBinding extends WelcomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text3, 3);
        sViewsWithIds.put(R.id.content_bottom, 4);
        sViewsWithIds.put(R.id.permissions, 5);
        sViewsWithIds.put(R.id.agree, 6);
        sViewsWithIds.put(R.id.disagree, 7);
    }

    public final ConstraintLayout rootLayout;
    // bit 0: description, bit 1: title, bit 2: view model, bit 3: full rebind
    public long dirtyFlags;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View view,
                                   Object[] objArr) {
        // Two local fields are reserved for the hint and title LiveData that executeBindings
        // registers.
        super(bindingComponent, view, 2,
                (Button) objArr[6],
                (Barrier) objArr[4],
                (Button) objArr[7],
                (RecyclerView) objArr[5],
                (TextView) objArr[2],
                (TextView) objArr[3],
                (TextView) objArr[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) view;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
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
            // Value 8 is part of masks 13, 14 and 15 tested in executeBindings, so this one bit
            // refreshes both texts and both registrations.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the hint LiveData registered in executeBindings, so the handler
                // called here raises the description bit.
                return onTitleChanged((MutableLiveData) observable, fieldId);
            case 1:
                return onSubtitleChanged((MutableLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTitleChanged(MutableLiveData<CharSequence> observable, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the text dirty; other field ids
        // return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(MutableLiveData<CharSequence> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing inside the lock means an emission during this pass sets new bits and leads
            // to another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        WelcomeViewModel welcomeViewModel = this.viewModel;
        CharSequence charSequence = null;
        CharSequence charSequence2;
        // Mask 15 covers any pending bit; 13 is 8|4|1 for the hint and 14 is 8|4|2 for the title.
        // Example: a hint emission leaves j at 1, so 1 & 13 re-reads the hint while 1 & 14 is zero
        // and the title view is not touched.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData viewModelDescription = null;
                if (welcomeViewModel != null) {
                    viewModelDescription = welcomeViewModel.getHint();
                }
                // Registering null when there is no view model drops any earlier observer in slot
                // 0, and the description is then cleared to null.
                updateLiveDataRegistration(0, viewModelDescription);
                if (viewModelDescription != null) {
                    charSequence2 = (CharSequence) viewModelDescription.getValue();
                } else {
                    charSequence2 = null;
                }
            } else {
                charSequence2 = null;
            }
            if ((j & 14) != 0) {
                LiveData viewModelTitle = null;
                if (welcomeViewModel != null) {
                    viewModelTitle = welcomeViewModel.getTitle();
                }
                // Re-registering on each view-model change moves the observer from the old title
                // LiveData to the new one.
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    charSequence = (CharSequence) viewModelTitle.getValue();
                }
            }
        } else {
            charSequence2 = null;
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, charSequence);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, charSequence2);
        }
    }

    @Override
    public void setViewModel(WelcomeViewModel welcomeViewModel) {
        this.viewModel = welcomeViewModel;
        synchronized (this) {
            // Value 4 is in both masks, so a new view model re-reads and re-registers both
            // LiveData.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }
}
