package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.tracker.ViewIds;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;

public class DefaultNativeModelBindingImpl extends DefaultNativeModelBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public DefaultNativeModelBindingImpl(oo0OOOoo.o0O0Ooo0.oOOO000_2 component, View root) {
    // There are 2 slots: bindings[0] is the root content layout and bindings[1] is the
    // container_layout frame.
    this(component, root, oO0OOOO(component, root, 2, includes, viewIdMap));
  }

  public DefaultNativeModelBindingImpl(oo0OOOoo.o0O0Ooo0.oOOO000_2 component, View root,
      Object[] bindings) {
    super(component, root, 0,
        (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
    // Here the root is held in contentLayout rather than a rootLayout field; super sets it just
    // above.
    contentLayout.setTag(null);
    o000OO00(root);
    oOoOOOOO();
  }

  @Override
  public boolean o0O0OO0O(int localFieldId, Object variable, int variableId) {
    // Always false: no variables are bound.
    return false;
  }

  @Override
  public boolean o0OOOO0o() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void oo00o00O() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void oOoOOOOO() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    oo0oOoOO();
  }

  static {
    viewIdMap.put(ViewIds.container_layout, 1);
  }

  public static final o0O0O00_2.oo0OOOoo_2 includes = null;
}
