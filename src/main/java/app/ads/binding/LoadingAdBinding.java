package app.ads.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;

/**
 * Holds only the two frames. LoadingAdBindingImpl keeps the root view itself, as rootLayout.
 */
public abstract class LoadingAdBinding extends o0O0O00_2 {
  public final FrameLayout adLayout;

  public final FrameLayout loadingLayout;

  public LoadingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.loadingLayout = loadingLayout;
  }
}
