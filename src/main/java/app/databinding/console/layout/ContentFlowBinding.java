/*
 * Binds an ItemModel's name and description onto two TextViews in a ConstraintLayout row. The
 * constructor maps the root into a four-slot view array, takes the Flow and both labels from it,
 * clears their tags and calls invalidateAll, so the first executeBindings fills the text. setItem
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and copies the item's text onto the labels.
 */
package app.databinding.console.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.tools.debug.console.BR;
import api.ViewIds;
import app.tools.debug.console.ui.item.ItemModel;

public class ContentFlowBinding extends ItemConsoleBinding {

  public static final ViewDataBinding.IncludedLayouts bindingComponent = null;

  /**
   * Only content_flow is looked up by id, at slot 3; the constructor reads slots 1 and 2 as the
   * name and description labels.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0 marks a new item and bit 1 a full invalidation. The starting value of -1 sets every bit,
   * and the constructor's invalidateAll then overwrites it with 2.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(ViewIds.content_flow, 3);
  }

  public ContentFlowBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, bindingComponent, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  public ContentFlowBinding(DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (Flow) views[3], (TextView) views[2], (TextView) views[1]
    );
    this.descriptionLabel.setTag(null);
    this.rootLayout = (ConstraintLayout) root;
    this.rootLayout.setTag(null);
    this.nameLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setItem(ItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock means a setItem that runs during this pass sets a fresh bit and
      // causes another pass, so the change is not lost.
      this.dirtyFlags = 0;
    }
    ItemModel item = mItem;
    java.lang.CharSequence descriptionTNullgetDescription = null;
    java.lang.String nameTRundescriptionTNull = null;

    // Mask 0x3 covers both bits, so setItem (0x1) and invalidateAll (0x2) each refresh both
    // labels; with a null item both labels get null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read description
          descriptionTNullgetDescription = item.getDescription();
          // read name
          nameTRundescriptionTNull = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionLabel, descriptionTNullgetDescription);
      TextViewBindingAdapter.setText(this.nameLabel, nameTRundescriptionTNull);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.item is handled; any other id is ignored and returns false.
    if (BR.item == variableId) {
      setItem((ItemModel) variable);
      return true;
    }
    return false;
  }
}
