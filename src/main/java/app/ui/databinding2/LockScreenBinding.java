/*
 * Binds a lock-screen layout. mapBindings puts six id-mapped child views into a seven-slot array,
 * and the second constructor passes those slots to LockScreenBase. The root itself is kept in this
 * class's own rootLayout field. After clearing the root's tag and registering the binding on it,
 * the constructor calls invalidateAll. Since nothing is observed or bound to variables, every bind
 * pass just resets dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keepalive.screen.ViewIds;

public class LockScreenBinding extends LockScreenBase {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null ;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray() {
			{
				put(ViewIds.lockToolbar, 1);
				put(ViewIds.lockClose, 2);
				put(ViewIds.container, 3);
				put(ViewIds.lockBottomLyt, 4);
				put(ViewIds.divider, 5);
				put(ViewIds.lockBtn, 6);
			}
		};
	
	/**
	 * Stored here rather than in the superclass. The constructor's cast throws ClassCastException
	 * if the inflated root is not a ConstraintLayout.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	
	public long dirtyFlags = -1;
	
	public LockScreenBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
	}
	
	public LockScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0
, (FrameLayout) bindings[3]
, (View) bindings[5]
, (ConstraintLayout) bindings[4]
, (AppCompatButton) bindings[6]
, (AppCompatImageButton) bindings[2]
, (ConstraintLayout) bindings[1]
);
		
		this.rootLayout = (ConstraintLayout) _root;
		this.rootLayout.setTag(null);
		setRootTag(_root);
		
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		// Taking the binding's lock keeps this write and the clear in executeBindings from
		// interleaving, so a fresh invalidation is not lost.
		synchronized(this) {
			dirtyFlags=1;
		}
		// Schedules a later executeBindings pass instead of binding on the spot.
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
