package app.binder.layouts.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that only forwards the component, root and field count to ViewDataBinding; its
 * three view parameters are accepted but not kept, so it exposes no view fields.
 */
public abstract class SimpleBinding extends ViewDataBinding {

  public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textScaleBtn, View viewBg, ImageView imgLef) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
