/*
 * Abstract base for a scene-preview layout with a clean button, a description, an icon, a title
 * and a ConstraintLayout root. A subclass constructor provides the located views, which are kept
 * in final fields. inflate passes DataBindingUtil's default component to the deprecated
 * inflateWithComponent. That method inflates LayoutIds.nf_fragment_scenes_pre via
 * ViewDataBinding.inflateInternal and casts the binding it returns.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.keepalive.screen.LayoutIds;

public abstract class ScenePreviewBinding extends ViewDataBinding {
	
	@NonNull
	public final Button cleanButton;
	
	@NonNull
	public final TextView descText;
	
	@NonNull
	public final ImageView iconImage;
	
	@NonNull
	public final TextView titleText;
	
	@NonNull
	public final ConstraintLayout rootLayout;
	
	/**
	 * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking. The
	 * views must be given in this exact order because two of them share the TextView type.
	 */
	public ScenePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
, Button cleanButton
, TextView descText
, ImageView iconImage
, TextView titleText
, ConstraintLayout rootLayout
) {
		super( _bindingComponent, _root, _localFieldCount);
		
		this.cleanButton = cleanButton;
		this.descText = descText;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.rootLayout = rootLayout;
	}
	
	@Deprecated
	public static ScenePreviewBinding inflateWithComponent(
	@NonNull LayoutInflater _source, @Nullable ViewGroup _parent, boolean _attachToParent, @Nullable Object _bindingComponent) {
		// A binding of another type for this layout makes the cast throw ClassCastException.
		return (ScenePreviewBinding) ViewDataBinding.inflateInternal(_source, LayoutIds.nf_fragment_scenes_pre
			, _parent, _attachToParent, _bindingComponent);
	}
	
	public static ScenePreviewBinding inflate(
	@NonNull LayoutInflater _source, @Nullable ViewGroup _parent, boolean _attachToParent) {
		return inflateWithComponent(_source, _parent, _attachToParent
				, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	
}
