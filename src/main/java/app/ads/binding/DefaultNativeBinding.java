/*
 * Holds typed references to the views of the default native ad layout and creates them by
 * inflating that layout through the data binding library. The static inflate methods pass the
 * layout id to the library, which builds the concrete subclass. That subclass's constructor looks
 * up each view and passes it up into the final fields here, so callers reach every ad view without
 * calling findViewById.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.tracker.LayoutIds;

import androidx.databinding.ViewDataBinding;

public abstract class DefaultNativeBinding extends ViewDataBinding {
  public final TextView adButton;

  public final ImageButton adClose;

  public final TextView adDescription;

  public final ImageView adIcon;

  public final ImageView adLogo;

  public final TextView adTitle;

  public final FrameLayout adContainer;

  public final ConstraintLayout rootLayout;

  /**
   * Only stores the views it is given; the superclass keeps the binding component, the root view
   * and the count of observed fields.
   */
  public DefaultNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adButton, ImageButton adClose, TextView adDescription, ImageView adIcon,
      ImageView adLogo, TextView adTitle, FrameLayout adContainer, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.adClose = adClose;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adLogo = adLogo;
    this.adTitle = adTitle;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static DefaultNativeBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on the library creating the binding class tied to this layout id; if the id
    // maps to another class, it throws ClassCastException.
    return (DefaultNativeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.api_default_native, root, attachToRoot,
        component);
  }

  public static DefaultNativeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
