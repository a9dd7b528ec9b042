/*
 * Binds a ConsoleViewModel to the console tables layout. The checkbox is two-way bound to the
 * model's consoleEnabled LiveData. The title and confirm views route through PositionClickListener
 * to onPositionClick, and the cancel button calls showConsoleDialog through
 * ViewModelClickListener. setModel, LiveData changes and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock, then reapplies
 * only the parts whose bits are set.
 */
package app.databinding.console.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.console.client.core.BindingIds;
import api.ViewIds;
import app.ui.click.Callback2;
import app.ui.click.PositionClickListener;
import app.console.ui.ConsoleViewModel;

public class ConsoleTablesBinding extends LayoutConsoleBinding implements Callback2 {
	public final ConstraintLayout rootLayout;
	public static final SparseIntArray sViewsWithIds;
	// bit 0: consoleEnabled changed, bit 1: model changed, bit 2: initial binding
	public long dirtyFlags = -1;
	public final View.OnClickListener mCallback3;
	public final View.OnClickListener mCallback4;
	/**
	 * Writes a toggled checkbox back into consoleEnabled; with no model or no LiveData the change
	 * is dropped.
	 */
	public InverseBindingListener checkedCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = checkBox.isChecked();
			final ConsoleViewModel iModel = model;
			boolean valid = iModel != null;
			if (valid) {
				final MutableLiveData<Boolean> iData = iModel.getConsoleEnabled();
				boolean modified = iData != null;
				if (modified) {
					iData.setValue(checked);
				}
			}
		}
	};

	public ConsoleTablesBinding(DataBindingComponent bindingComponent, View root) {
		// sViewsWithIds fills slots 5 to 7 of the eight-slot array; the constructor also reads
		// slots 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public ConsoleTablesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, id 0, is the consoleEnabled LiveData that executeBindings registers.
		super(bindingComponent, root, 1, (CheckBox) bindings[2],
		      (RecyclerView) bindings[5],
		      (Button) bindings[3],
		      (Flow) bindings[7],
		      (ConstraintLayout) bindings[6],
		      (TextView) bindings[1],
		      (Button) bindings[4]);
		this.checkBox.setTag(null);
		this.rootLayout = (ConstraintLayout) root;
		this.rootLayout.setTag(null);
		this.confirmButton.setTag(null);
		this.titleText.setTag(null);
		this.cancelButton.setTag(null);
		setRootTag(root);
		// listeners
		mCallback3 = new PositionClickListener(this, 1);
		mCallback4 = new PositionClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment replaces any pending bits; 0x4 lies inside both the 0x7 and 0x6 masks, so
			// the next pass redoes every step and attaches the fixed listeners.
			dirtyFlags = 0x4L;
		}
		requestRebind();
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeCheckedData((MutableLiveData<Boolean>) object, fieldId);
			}
		}
		return false;
	}

	public final boolean onChangeCheckedData(MutableLiveData<Boolean> CheckedData, int fieldId) {
		// Only the BindingIds.all id dirties bit 0x1; any other id returns false and leaves the
		// flags unchanged.
		if (fieldId == BindingIds.all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setModel(ConsoleViewModel Model) {
		this.model = Model;
		synchronized (this) {
			// Bit 0x2 reruns the checkbox value and the cancel listener, but not the listeners
			// guarded by 0x4.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingIds.model);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means changes arriving mid-bind set fresh bits
			// for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ConsoleViewModel iModel = model;
		boolean iModelConsoleEnabled = false;
		LiveData iModelConsoleEnabledToBoolean = null;
		ViewModelClickListener androidViewViewOnClickListenerModel = null;
		final long valid2000001 = dirtyFlags & 0x7L;
		if (valid2000001 != 0) {
			if (iModel != null) {
				iModelConsoleEnabledToBoolean = iModel.getConsoleEnabled();
			}
			// Registering at id 0 replaces the previous LiveData observation; a null model passes
			// null, so updates later arrive at onFieldChange case 0 only while a model exists.
			updateLiveDataRegistration(0, iModelConsoleEnabledToBoolean);
			Boolean modelConsoleEnabled = null;
			if (iModelConsoleEnabledToBoolean != null) {
				modelConsoleEnabled = (Boolean) iModelConsoleEnabledToBoolean.getValue();
			}
			// safeUnbox maps null to false, so a missing model or an unset value shows the box
			// unchecked.
			iModelConsoleEnabled = ViewDataBinding.safeUnbox(modelConsoleEnabled);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			if (iModel != null) {
				if (this.viewModelListener == null) {
					this.viewModelListener = new ViewModelClickListener();
				}
				// One listener instance is reused and repointed at each new model; with no model
				// the local stays null.
				androidViewViewOnClickListenerModel = this.viewModelListener.setViewModel(iModel);
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.checkBox, iModelConsoleEnabled);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Attached only on the initial bit: there is no plain change listener, only
			// checkedCallback for write-back.
			CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedCallback);
			this.confirmButton.setOnClickListener(this.mCallback4);
			this.titleText.setOnClickListener(this.mCallback3);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// With a null model this sets a null listener, removing the previous one.
			this.cancelButton.setOnClickListener(androidViewViewOnClickListenerModel);
		}
	}


	@Override
	public final void onPositionClick(int viewId, View view) {
		switch (viewId) {
			case 1: {
				final ConsoleViewModel iModel = this.model;
				boolean valid = iModel != null;
				if (valid) {
					iModel.showDelayedToast();
				}
				break;
			}
			case 2: {
				final ConsoleViewModel iModel = this.model;
				boolean valid = iModel != null;
				if (valid) {
					iModel.cleanUp();
				}
				break;
			}
		}
	}

	public static class ViewModelClickListener implements View.OnClickListener {
		public ConsoleViewModel value;

		public ViewModelClickListener setViewModel(ConsoleViewModel value) {
			this.value = value;
			// Returning null for a null model lets the caller leave the cancel button without a
			// listener.
			return value == null ? null : this;
		}

		@Override
		public void onClick(View paramView) {
			this.value.showConsoleDialog(paramView);
		}
	}

	public ViewModelClickListener viewModelListener;
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.list, 5);
		sViewsWithIds.put(ViewIds.tables, 6);
		sViewsWithIds.put(ViewIds.table_flows, 7);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the model variable is accepted; any other id returns false.
		if (BindingIds.model == variableId) {
			setModel((ConsoleViewModel) variable);
			return true;
		}
		return false;
	}
}
