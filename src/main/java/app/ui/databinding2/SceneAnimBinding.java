/*
 * Abstract base that holds the six views of the scene-animation layout and supplies static inflate
 * helpers. A subclass constructor passes in views it has already located, and they are stored once
 * in final fields. inflate supplies the default binding component to inflateWithComponent, which
 * inflates LayoutIds.nf_fragment_scenes_amin through ViewDataBinding.inflateInternal and casts the
 * result.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.keepalive.screen.LayoutIds;
import app.widget4.AppIconImageView;

public abstract class SceneAnimBinding extends ViewDataBinding {
	
	@NonNull
	public final LottieAnimationView animView;
	
	@NonNull
	public final TextView appNameText;
	
	@NonNull
	public final ImageView closeImage;
	
	@NonNull
	public final AppIconImageView iconView;
	
	@NonNull
	public final ProgressBar loadProgress;
	
	@NonNull
	public final ConstraintLayout rootLayout;
	
	/**
	 * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks;
	 * LoadingAnimBinding passes 0.
	 */
	public SceneAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
, LottieAnimationView animView
, TextView appNameText
, ImageView closeImage
, AppIconImageView iconView
, ProgressBar loadProgress
, ConstraintLayout rootLayout
) {
		super( _bindingComponent, _root, _localFieldCount);
		
		this.animView = animView;
		this.appNameText = appNameText;
		this.closeImage = closeImage;
		this.iconView = iconView;
		this.loadProgress = loadProgress;
		this.rootLayout = rootLayout;
	}
	
	@Deprecated
	public static SceneAnimBinding inflateWithComponent(
	@NonNull LayoutInflater _source, @Nullable ViewGroup _parent, boolean _attachToParent, @Nullable Object _bindingComponent) {
		// The cast throws ClassCastException if the binding created for this layout is not a
		// SceneAnimBinding. When _attachToParent is true, the inflated root is added to _parent.
		return (SceneAnimBinding) ViewDataBinding.inflateInternal(_source, LayoutIds.nf_fragment_scenes_amin
			, _parent, _attachToParent, _bindingComponent);
	}
	
	public static SceneAnimBinding inflate(
	@NonNull LayoutInflater _source, @Nullable ViewGroup _parent, boolean _attachToParent) {
		// Delegates with DataBindingUtil's default component, so callers that have no component of
		// their own do not need the deprecated overload.
		return inflateWithComponent(_source, _parent, _attachToParent
				, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	
}
