/*
 * Binds a scene layout that has a content card, an app icon, a name text, two close images and two
 * FrameLayout containers on a ConstraintLayout root. mapBindings fills an eight-slot array from
 * seven ids, and the second constructor casts each slot into SceneFragmentBinding. It then clears
 * the root's tag, registers the binding on the root and marks it dirty. No variables exist, so a
 * bind pass only resets dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keepalive.screen.ViewIds;
import app.widget4.AppIconImageView;

public class SceneContentBinding extends app.ui.databinding2.SceneFragmentBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null ;
	/**
	 * Slots 1 to 7 come from these ids, and slot 0 is the root, so the array size is 8.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray() {
			{
				put(ViewIds.content_layout, 1);
				put(ViewIds.scenes_icon_iv, 2);
				put(ViewIds.scenes_name_tv, 3);
				put(ViewIds.scenes_close1_iv, 4);
				put(ViewIds.container_layout, 5);
				put(ViewIds.ad_container, 6);
				put(ViewIds.scenes_close2_iv, 7);
			}
		};
	
	public long dirtyFlags = -1;
	public SceneContentBinding(DataBindingComponent _bindingComponent, View _root) {
		this( _bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
	}
	
	public SceneContentBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Order matches SceneFragmentBinding's parameters, not slot order: slot 6 (ad_container)
		// comes first, and the root is passed fourth as the ConstraintLayout.
		super(_bindingComponent, _root, 0
, (FrameLayout) bindings[6]
, (FrameLayout) bindings[5]
, (CardView) bindings[1]
, (ConstraintLayout) _root
, (ImageView) bindings[4]
, (ImageView) bindings[7]
, (AppIconImageView) bindings[2]
, (TextView) bindings[3]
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
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object _variable) {
		boolean result = true;
		return result;
	}
	
	@Override
	public void executeBindings() {
		// Clearing under the lock marks the pending request from invalidateAll as served; there
		// are no view values to apply.
		synchronized(this) {
			dirtyFlags=0;
		}
	}
	
}
