/*
 * Binds one CharSequence to the title TextView of a console list layout, on top of the views kept
 * by ConsoleListBinding. The constructor casts a mapped five-slot view array into the list, flow,
 * container and title, clears tags and invalidates, so the first pass sets the title. setText and
 * invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings swaps those bits out
 * under the lock and copies mText onto title when either bit is set.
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
import androidx.recyclerview.widget.RecyclerView;

import app.tools.debug.console.BR;
import api.ViewIds;

public class ListTablesBinding extends ConsoleListBinding {

  public static final ViewDataBinding.IncludedLayouts bindingComponent = null;

  /**
   * Slots 2 to 4 come from these ids; the constructor reads slot 1 as the title TextView.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Bit 1 marks new text and bit 2 a full invalidation. The starting value of -1 sets every bit
   * until the constructor's invalidateAll sets it to 4.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(ViewIds.list, 2);
    viewIdMap.put(ViewIds.tables, 3);
    viewIdMap.put(ViewIds.table_flows, 4);
  }

  public ListTablesBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, bindingComponent, viewIdMap));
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
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  public ListTablesBinding(DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RecyclerView) views[2], (Flow) views[4], (ConstraintLayout) views[3], (TextView) views[1]
    );
    this.rootLayout = (ConstraintLayout) root;
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock lets a setText that arrives mid-pass set its bit again and trigger
      // another pass.
      this.dirtyFlags = 0;
    }
    java.lang.CharSequence text = mText;

    // Mask 0x6 joins both bits. After setText alone, 0x2 & 0x6 = 2, so the title updates; a null
    // text is passed straight to setText.
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.title, text);
    }
  }
  @Override
  public void setText(java.lang.CharSequence Text) {
    this.mText = Text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.text is accepted; any other id is ignored and returns false.
    if (BR.text == variableId) {
      setText((java.lang.CharSequence) variable);
      return true;
    }
    return false;
  }
}
