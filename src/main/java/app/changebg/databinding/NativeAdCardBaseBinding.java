/*
 * Abstract base for the native ad card binding: NativeAdCardBinding calls its constructor with the
 * card's seven child views, and the constructor passes the component, root view and local field
 * count to ViewDataBinding.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mc.cpyr.molule_change_background.view.widget.RadiusCardView;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdCardBaseBinding extends ViewDataBinding {

  public NativeAdCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton adCloseIv, RadiusCardView containerWrapper, AppCompatTextView desc,
      AppCompatImageView logo, FrameLayout media, AppCompatTextView more, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
