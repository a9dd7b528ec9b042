/*
 * Holds the two frame layouts of the loading ad layout, set once by the generated subclass; the
 * progress bar passed alongside them is not stored.
 */
package app.ads.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingAdBinding extends ViewDataBinding {
  public final FrameLayout adLayout;

  public final FrameLayout loadingLayout;

  public LoadingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.loadingLayout = loadingLayout;
  }
}
