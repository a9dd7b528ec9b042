/*
 * Abstract base for the item-console row binding: it holds the name and description labels and the
 * bound ItemModel. Its inflate methods build ppp_item_console through the data binding library and
 * cast whatever binding the registered mapper creates for that layout.
 */
package app.databinding.console.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import api.LayoutIds;
import app.tools.debug.console.ui.item.ItemModel;

public abstract class ItemConsoleBinding extends ViewDataBinding {

  public final TextView descriptionLabel;

  public final TextView nameLabel;

  public ItemModel mItem;

  public ItemConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, TextView descriptionLabel, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.nameLabel = nameLabel;
  }

  /**
   * In ContentFlowBinding this stores the item, sets dirty bit 0x1 and requests a rebind so both
   * labels refresh.
   */
  public abstract void setItem(ItemModel item);

  public ItemModel getItem() {
    return mItem;
  }

  public static ItemConsoleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsoleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast throws ClassCastException if the mapper for this layout returns a binding of
    // another type.
    return (ItemConsoleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ppp_item_console, root, attachToRoot, _bindingComponent);
  }
}
