/*
 * Abstract binding for the container layout; its constructor receives the toolbar and web
 * FrameLayouts but keeps neither, passing only the root and the local field count on to
 * ViewDataBinding.
 */
package app.common.navigation.web.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBinding extends ViewDataBinding {

  public WebContainerBinding(
      Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      @NonNull FrameLayout toolbarContainer,
      @NonNull FrameLayout webContainer) {

    super(_bindingComponent, _root, _localFieldCount);

  }

}
