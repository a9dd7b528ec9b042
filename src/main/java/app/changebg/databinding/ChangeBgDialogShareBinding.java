/*
 * Abstract binding for the share dialog layout that keeps two buttons, a body view and a title
 * TextView as final fields. Callers use inflate, which adds the default data-binding component and
 * delegates to inflateWithTag. That method inflates LayoutIds.change_bg_dialog_share through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.changebg.binding.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ChangeBgDialogShareBinding extends ViewDataBinding {

  public final AppCompatButton leftButton;

  public final AppCompatButton rightButton;

  public final View bodyView;

  public final TextView titleView;

  public ChangeBgDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton leftButton, AppCompatButton rightButton, View bodyView, TextView titleView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.bodyView = bodyView;
    this.titleView = titleView;
  }

  @Deprecated
  public static ChangeBgDialogShareBinding inflateWithTag(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the runtime maps this layout id to a subclass of this type;
    // otherwise it throws ClassCastException.
    return ((ChangeBgDialogShareBinding)ViewDataBinding.inflateInternal(inflater,LayoutIds.change_bg_dialog_share, root, attachToRoot, component));
  }

  public static ChangeBgDialogShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithTag(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
