/*
 * Abstract holder for the ppp_layout_console views, which are a check box, a RecyclerView for
 * console rows, a title and two buttons, together with the ConsoleViewModel they show. Subclasses
 * supply setModel. The static inflate methods create the layout through the data binding library
 * and cast the result to this type.
 */
package app.databinding.console.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.LayoutIds;
import app.console.ui.ConsoleViewModel;

public abstract class LayoutConsoleBinding extends ViewDataBinding {

  public final CheckBox checkBox;

  public final RecyclerView consoleView;

  public final Button cancelButton;

  public final TextView titleText;

  public final Button confirmButton;

  public ConsoleViewModel model;

  /**
   * Parameter names do not match the fields they fill: enterButton goes into cancelButton,
   * nameLabel into titleText and resetButton into confirmButton.
   */
  public LayoutConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RecyclerView consoleView, Button enterButton, Flow consoleFlow,
      ConstraintLayout consoleContainer, TextView nameLabel, Button resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.consoleView = consoleView;
    this.cancelButton = enterButton;
    this.titleText = nameLabel;
    this.confirmButton = resetButton;
  }

  public abstract void setModel(ConsoleViewModel model);

  public static LayoutConsoleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConsoleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast throws ClassCastException if the mapper for this layout id returns a binding of
    // another type.
    return (LayoutConsoleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ppp_layout_console, root, attachToRoot, _bindingComponent);
  }
}
