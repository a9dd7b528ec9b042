/*
 * Abstract binding for the web toolbar layout, whose root view is the Toolbar it holds. The static
 * inflate methods load that layout through ViewDataBinding and cast the binding it returns to this
 * type.
 */
package app.common.navigation.web.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.common.navigation.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class WebToolbarBinding extends ViewDataBinding {

  public @NonNull final Toolbar toolbar;

  public WebToolbarBinding(
      Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);

    this.toolbar = toolbar;
  }

  @NonNull
  public static WebToolbarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component, so most callers can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @Deprecated
  @NonNull
  public static WebToolbarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // The layout id comes from LayoutIds, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (WebToolbarBinding) ViewDataBinding.inflateInternal(
        inflater,
        LayoutIds.pi__layout_web_toolbar,
        root,
        attachToRoot,
        component);
  }

}
