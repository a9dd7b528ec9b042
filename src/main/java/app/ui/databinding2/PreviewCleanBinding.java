/*
 * Binds a preview layout with a title, an icon card, a size card, a description and a clean
 * button. mapBindings collects the seven id-mapped views into an eight-slot array, and the second
 * constructor casts and passes them to DetailBinding. The constructor then registers the binding
 * on the root and marks it dirty. No variables or observed fields exist, so executeBindings only
 * clears the dirty flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keepalive.screen.ViewIds;

public class PreviewCleanBinding extends app.ui.databinding2.DetailBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null ;
	/**
	 * Seven ids fill slots 1 to 7, so mapBindings is asked for 8 slots. An id that is absent from
	 * the inflated layout leaves its slot null, and the matching constructor argument is then
	 * null.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray() {
			{
				put(ViewIds.pre_title_tv, 1);
				put(ViewIds.pre_icon_layout, 2);
				put(ViewIds.pre_icon_iv, 3);
				put(ViewIds.pre_size_layout, 4);
				put(ViewIds.pre_size_tv, 5);
				put(ViewIds.pre_desc_tv, 6);
				put(ViewIds.pre_clean_btn, 7);
			}
		};
	
	public long dirtyFlags = -1;
	public PreviewCleanBinding(DataBindingComponent _bindingComponent, View _root) {
		this( _bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
	}
	
	public PreviewCleanBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Arguments run in DetailBinding's parameter order, so slot 7 (pre_clean_btn) comes first
		// as the Button.
		super(_bindingComponent, _root, 0
, (Button) bindings[7]
, (TextView) bindings[6]
, (ImageView) bindings[3]
, (CardView) bindings[2]
, (CardView) bindings[4]
, (TextView) bindings[5]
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
			return dirtyFlags!=0;
		}
	}
	
	@Override
	public boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
		// The local field count is 0, so no field change is ever observed and this never triggers
		// a rebind.
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object _variable) {
		// Reports every variable id as handled and ignores the value, because there is nothing to
		// store.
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
