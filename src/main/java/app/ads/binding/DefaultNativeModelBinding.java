/*
 * Gives typed access to the ad container and the root of the native ad model layout, with static
 * methods that inflate that layout through the data binding library and return the generated
 * subclass.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.tracker.LayoutIds;

import androidx.databinding.ViewDataBinding;

public abstract class DefaultNativeModelBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final ConstraintLayout contentLayout;

  public DefaultNativeModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
  }

  @Deprecated
  public static DefaultNativeModelBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflate supplies the library's default component and callers with their own component use
    // this variant; the cast fails if the layout id is bound to another class.
    return (DefaultNativeModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.api_default_native_model, root,
        attachToRoot, component);
  }

  public static DefaultNativeModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
