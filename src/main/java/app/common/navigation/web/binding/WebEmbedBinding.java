/*
 * Abstract binding for the embedded web layout, holding its LinearLayout container and Toolbar.
 * The static inflate methods load that layout through ViewDataBinding and cast the binding it
 * returns to this type.
 */
package app.common.navigation.web.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.common.navigation.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class WebEmbedBinding extends ViewDataBinding {

  public @NonNull final LinearLayout container;

  public @NonNull final Toolbar toolbar;

  public WebEmbedBinding(
      Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      @NonNull LinearLayout container,
      @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);

    this.container = container;

    this.toolbar = toolbar;
  }

  @NonNull
  public static WebEmbedBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component, so most callers can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @Deprecated
  @NonNull
  public static WebEmbedBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; a null root leaves the inflated
    // view unattached.
    return (WebEmbedBinding) ViewDataBinding.inflateInternal(
        inflater,
        LayoutIds.pi__layout_web_embed,
        root,
        attachToRoot,
        component);
  }

}
