/*
 * Abstract data-binding holder for the web layout: it keeps the content container, the retry
 * button and the WebView, plus a WebViewManager view model that a subclass pushes into those
 * views. The static inflate methods pass inflation of that layout to ViewDataBinding and cast the
 * binding it returns to this type.
 */
package app.common.navigation.web.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.navigation.LayoutIds;
import app.web.browser2.WebViewManager;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class WebBinding extends ViewDataBinding {

  public @NonNull final LinearLayout container;

  public @NonNull final Button retryButton;

  public @NonNull final WebView webView;

  /**
   * Read by the subclass during executeBindings; assign it through setViewModel so the binding is
   * marked dirty and a rebind is scheduled, since writing the field alone updates no view.
   */
  public WebViewManager viewModel;

  public WebBinding(
      Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      @NonNull LinearLayout container,
      @NonNull Button retryBtn,
      @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.retryButton = retryBtn;
    this.webView = webView;
  }

  public abstract void setViewModel(WebViewManager vm);

  @NonNull
  public static WebBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component, so most callers can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @Deprecated
  @NonNull
  public static WebBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id comes from
    // LayoutIds.
    return (WebBinding) ViewDataBinding.inflateInternal(
        inflater,
        LayoutIds.pi__layout_web,
        root,
        attachToRoot,
        component);
  }
}
