/*
 * Defines the view fields shared by bindings of a list-item layout and static factories that
 * inflate layout b_6 through the data-binding library. The constructor keeps three of the six
 * views it receives. inflate fills in the default binding component and delegates to
 * inflateWithComponent.
 */
package app.binder.layouts.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import net.zzuandroidid.ltctsalgebra.ej.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

  public final FrameLayout frameContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, AppCompatTextView titleText, View viewBg, View borderShadow,
      AppCompatTextView subtitleText, AppCompatTextView tag) {
    // Stores the frame and the two text views; viewBg, borderShadow and tag are accepted only to
    // match the subclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Deprecated
  public static ListItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // ListItemBinding.
    return (ListItemBinding) inflateInternal(inflater, R.layout.b_6, root, attachToRoot, component);
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
