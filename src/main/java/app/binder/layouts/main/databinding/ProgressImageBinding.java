/*
 * Holds the cover image, loading bar and caption views of a binding and passes the rest of its
 * arguments to ViewDataBinding. idText is accepted but not stored, so subclasses reach only these
 * three views through the base type.
 */
package app.binder.layouts.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

  public final ImageView coverImage;

  public final ProgressBar loadingBar;

  public final TextView captionText;

  public ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idText, ImageView coverImage, ProgressBar loadingBar, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.loadingBar = loadingBar;
    this.captionText = captionText;
  }
}
