/*
 * Binds a loading-animation layout by finding five child views and the ConstraintLayout root, then
 * handing them to the fields of SceneAnimBinding. The first constructor walks the view tree with
 * mapBindings. The second casts the resulting array slots in the order the superclass expects,
 * clears the root's tag, registers itself on the root and marks itself dirty. With no variables or
 * observed fields, a bind pass only resets dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.keepalive.screen.ViewIds;
import app.widget4.AppIconImageView;

public class LoadingAnimBinding extends app.ui.databinding2.SceneAnimBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null ;
	/**
	 * Maps a view id to its slot in the bindings array. Slot 0 belongs to the root, so the highest
	 * index here (5) gives the array size of 6 used by mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray() {
			{
				put(ViewIds.load_progress, 1);
				put(ViewIds.anim_view, 2);
				put(ViewIds.icon_view, 3);
				put(ViewIds.appName_tv, 4);
				put(ViewIds.close_iv, 5);
			}
		};
	
	/**
	 * Starts at -1 (every bit set), so hasPendingBindings is true even before invalidateAll runs.
	 * 1 means dirty and 0 means bound.
	 */
	public long dirtyFlags = -1;
	public LoadingAnimBinding(DataBindingComponent _bindingComponent, View _root) {
		this( _bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
	}
	
	public LoadingAnimBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Arguments follow SceneAnimBinding's parameter order, not slot order: slot 2 (anim_view)
		// becomes animView and slot 5 (close_iv) becomes closeImage.
		super(_bindingComponent, _root, 0
, (LottieAnimationView) bindings[2]
, (TextView) bindings[4]
, (ImageView) bindings[5]
, (AppIconImageView) bindings[3]
, (ProgressBar) bindings[1]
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
