package app.binder.layouts.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tz.gg.kits.textscale.TextScaleTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a TextScaleTextView; it forwards only the component, root and
 * field count to ViewDataBinding, and none of its four view parameters becomes a field.
 */
public abstract class TextScaleBinding extends ViewDataBinding {

  public TextScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textScaleBtn, View viewBg, ImageView imgLeft, TextScaleTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
