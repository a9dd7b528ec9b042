/*
 * Binds a layout whose only bound view is its FrameLayout root. With no id map, mapBindings fills
 * a single slot and the root is cast and passed to FrameBindingBase. The constructor then clears
 * the root's tag, registers this binding on it and marks it dirty.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreviewFrameBinding extends app.ui.databinding2.FrameBindingBase {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null ;
	/**
	 * Null because no child view is looked up by id, leaving only slot 0 for the root.
	 */
	public static final SparseIntArray sViewsWithIds = null ;
	
	public long dirtyFlags = -1;
	
	public PreviewFrameBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
	}
	
	public PreviewFrameBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0
, (FrameLayout) _root
);
		
		// contentFrame is inherited. Clearing its tag removes the tag left by inflation before
		// setRootTag stores this binding on the same view.
		this.contentFrame.setTag(null);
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
