/*
 * Abstract binding exposing a TabLayout and a RecyclerView as final fields assigned once in the
 * constructor; it has no inflate factory, so instances come only from a concrete subclass.
 */
package app.changebg.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabListBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final RecyclerView recyclerView;

  public TabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
  }
}
