/*
 * Abstract base that keeps the containers, content card, root and two close images of the scene
 * layout in final fields. A subclass constructor supplies views it has already found. The static
 * inflate helpers inflate LayoutIds.nf_fragment_scenes through ViewDataBinding.inflateInternal and
 * cast the result to this type. inflate differs from the deprecated inflateWithComponent only in
 * supplying DataBindingUtil's default component.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.keepalive.screen.LayoutIds;
import app.widget4.AppIconImageView;

public abstract class SceneFragmentBinding extends ViewDataBinding {
	
	@NonNull
	public final FrameLayout adContainer;
	
	@NonNull
	public final FrameLayout containerLayout;
	
	@NonNull
	public final CardView contentLayout;
	
	@NonNull
	public final ConstraintLayout rootLayout;
	
	@NonNull
	public final ImageView firstCloseButton;
	
	@NonNull
	public final ImageView secondCloseButton;
	
	/**
	 * Parameter order is the contract that subclasses cast their binding slots against; reordering
	 * it would silently assign views to the wrong fields when they share a type, such as the two
	 * FrameLayouts or the two ImageViews.
	 */
	public SceneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout adContainer
, FrameLayout containerLayout
, CardView contentLayout
, ConstraintLayout rootLayout
, ImageView firstCloseButton
, ImageView secondCloseButton
, AppIconImageView sceneIconImage
, TextView sceneNameText
) {
		super( _bindingComponent, _root, _localFieldCount);
		
		this.adContainer = adContainer;
		this.containerLayout = containerLayout;
		this.contentLayout = contentLayout;
		this.rootLayout = rootLayout;
		this.firstCloseButton = firstCloseButton;
		this.secondCloseButton = secondCloseButton;
	}
	
	@Deprecated
	public static SceneFragmentBinding inflateWithComponent(
	@NonNull LayoutInflater _source, @Nullable ViewGroup _parent, boolean _attachToParent, @Nullable Object _bindingComponent) {
		// The cast throws ClassCastException if the binding registered for this layout is of
		// another type. _parent may be null when _attachToParent is false.
		return (SceneFragmentBinding) ViewDataBinding.inflateInternal(_source, LayoutIds.nf_fragment_scenes
			, _parent, _attachToParent, _bindingComponent);
	}
	
	public static SceneFragmentBinding inflate(
	@NonNull LayoutInflater _source, @Nullable ViewGroup _parent, boolean _attachToParent) {
		// Passes the default component, which may be null if none has been set.
		return inflateWithComponent(_source, _parent, _attachToParent
				, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	
}
