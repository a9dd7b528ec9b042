/*
 * Abstract holder for the nqdt_layout_console views that keeps the check box and the RecyclerView
 * of console rows and declares no bindable variable. Its inflate methods go through the data
 * binding library with that layout id, and GalleryBinding answers that id with a
 * ConsoleRowBinding.
 */
package app.databinding.console.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.LayoutIds;

public abstract class NqdtLayoutConsoleBinding extends ViewDataBinding {

  public final CheckBox checkBox;

  public final RecyclerView consoleView;

  public NqdtLayoutConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout consoleFlow, RecyclerView consoleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.consoleView = consoleView;
  }

  public static NqdtLayoutConsoleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NqdtLayoutConsoleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast fails if the binding built for this layout is not a NqdtLayoutConsoleBinding.
    return (NqdtLayoutConsoleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.nqdt_layout_console, root, attachToRoot, _bindingComponent);
  }
}
