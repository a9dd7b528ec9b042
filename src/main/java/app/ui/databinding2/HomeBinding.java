/*
 * Keeps three text views in step with the three LiveData text values of a ClockWidgetViewModel.
 * Setting the view model, or a change in any observed LiveData, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes the flags and zeroes them under the lock, re-reads
 * only the values whose bits are set, re-registers the matching LiveData under local field ids 0
 * to 2, and pushes the texts. onFieldChange routes those ids back to the onChange methods that set
 * the bits, which closes the loop.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.romainpiel.shimmer.ShimmerTextView;

import app.clock.widget.time.ClockWidgetViewModel;
import app.keepalive.screen.BindingIds;
import app.keepalive.screen.ViewIds;

public class HomeBinding extends BatteryChargeBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only slots 4 to 11 are found by id. Slots 1 to 3 are the three text views bound below;
        // they have no entry here, so mapBindings fills them from the views' binding tags, which
        // the constructor clears afterwards.
        viewIds.put(ViewIds.auto_inset, 4);
        viewIds.put(ViewIds.ul_weather_ll, 5);
        viewIds.put(ViewIds.ul_weather_temp_tv, 6);
        viewIds.put(ViewIds.ul_weather_icon_iv, 7);
        viewIds.put(ViewIds.setting, 8);
        viewIds.put(ViewIds.guide_top_bottom, 9);
        viewIds.put(ViewIds.container, 10);
        viewIds.put(ViewIds.lockmain_shimmer, 11);
    }

    public final ConstraintLayout rootLayout;
    // 0x1 dataDesc, 0x2 dataSubtitle, 0x4 dataTitle, 0x8 viewModel, 0x10 everything
    public long dirtyFlags = -1;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observable local fields. It matches the ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (EmptyStatusBarView) bindings[4]
                , (FrameLayout) bindings[10]
                , (TextView) bindings[2]
                , (View) bindings[9]
                , (ShimmerTextView) bindings[11]
                , (ImageView) bindings[8]
                , (TextView) bindings[1]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        // Clears the binding tags on the bound views and on the root once the views are mapped.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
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
            // 0x10 stands for everything, and every mask tested in executeBindings includes it, so
            // the next pass reads and sets all three texts.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observed object to the LiveData registered under that id. An unknown
        // id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeDataDesc((MutableLiveData<CharSequence>) object, fieldId);
            case 1:
                return onChangeDataSubtitle((MutableLiveData<CharSequence>) object, fieldId);
            case 2:
                return onChangeDataTitle((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags inside the lock, so changes that arrive during the pass
            // set new bits and schedule another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        CharSequence dataSubtitle = null;
        CharSequence dataDesc = null;
        CharSequence dataTitle = null;
        ClockWidgetViewModel viewModel = this.viewModel;

        // 0x1f is the union of every bit, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines dataDesc (0x1), viewModel (0x8) and everything (0x10). For example,
            // after setViewModel sets 0x8 this block and the next two all run, while a dataTitle
            // change alone (0x4) runs only the 0x1c block.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<CharSequence> liveData = null;
                if (viewModel != null) {
                    // read viewModel.dataDesc
                    liveData = viewModel.getDataDesc();
                }
                // Registers the current LiveData, or null, under field id 0, so later value
                // changes come back as onFieldChange(0, ...). With no view model, null drops any
                // earlier registration and dataDesc stays null.
                updateLiveDataRegistration(0, liveData);

                if (liveData != null) {
                    // read viewModel.dataDesc.getValue()
                    dataDesc = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<CharSequence> liveData = null;
                if (viewModel != null) {
                    // read viewModel.dataSubtitle
                    liveData = viewModel.getDataSubtitle();
                }
                updateLiveDataRegistration(1, liveData);

                if (liveData != null) {
                    // read viewModel.dataSubtitle.getValue()
                    dataSubtitle = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<CharSequence> liveData = null;
                if (viewModel != null) {
                    // read viewModel.dataTitle
                    liveData = viewModel.getDataTitle();
                }
                updateLiveDataRegistration(2, liveData);

                if (liveData != null) {
                    // read viewModel.dataTitle.getValue()
                    dataTitle = liveData.getValue();
                }
            }
        }
        // The setters use the same masks as the reads, so a view is set only when its value was
        // just read. dataTitle goes to titleText.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        // dataDesc is shown in subtitleText.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dataDesc);
        }
        // dataSubtitle is shown in footerText.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.footerText, dataSubtitle);
        }
    }

    @Override
    public void setViewModel(ClockWidgetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view model bit so the next pass re-fetches all three LiveData from the new
            // instance, which may be null.
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewModel property before scheduling the rebind.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeDataDesc(MutableLiveData<CharSequence> dataDesc, int fieldId) {
        // Only a whole-object change, BindingIds._all, marks the dataDesc bit. Returning true
        // tells the library to request a rebind; other field ids are ignored.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataSubtitle(MutableLiveData<CharSequence> dataSubtitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataTitle(MutableLiveData<CharSequence> dataTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is the only variable this binding accepts. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ClockWidgetViewModel) variable);
            return true;
        }
        return false;
    }
}
