/*
 * Binds a preview layout made of a title, a description, a RecyclerView and a clean button on a
 * ConstraintLayout root. mapBindings collects the four id-mapped views. The second constructor
 * casts them into PreApkScenesBinding, then registers the binding on the root and marks it dirty.
 * Because nothing is bound or observed, every rebind just resets dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.keepalive.screen.ViewIds;

public class PreviewRecyclerBinding extends app.ui.databinding2.PreApkScenesBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null ;
	/**
	 * Four ids map to slots 1 to 4, and slot 0 is left for the root, hence the size 5 passed to
	 * mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray() {
			{
				put(ViewIds.pre_title_tv, 1);
				put(ViewIds.pre_desc_tv, 2);
				put(ViewIds.pre_recycler, 3);
				put(ViewIds.pre_clean_btn, 4);
			}
		};
	
	public long dirtyFlags = -1;
	
	public PreviewRecyclerBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
	}
	
	public PreviewRecyclerBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Arguments follow the superclass's parameter order, so slot 4 (pre_clean_btn) goes first
		// and slot 1 (pre_title_tv) goes fourth.
		super(_bindingComponent, _root, 0
, (Button) bindings[4]
, (TextView) bindings[2]
, (RecyclerView) bindings[3]
, (TextView) bindings[1]
, (ConstraintLayout) _root
);
		
		this.rootLayout.setTag(null);
		
		setRootTag(_root);
		
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags=1;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction (dirtyFlags -1, then 1) until executeBindings runs and resets
			// it to 0.
			return dirtyFlags!=0;
		}
	}
	
	@Override
	public boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object _variable) {
		boolean result = true;
		return result;
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags=0;
		}
	}
	
}
