/*
 * Abstract binding that exposes the RecyclerView in its layout and offers static factories that
 * inflate that layout through the data-binding library. inflate passes the default
 * DataBindingComponent to inflateWithComponent, which calls ViewDataBinding.inflateInternal with
 * the change_bg_fragment_tab layout id and casts the result to this type.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.binding.LayoutIds;

/**
 * Binding for the change_bg_fragment_tab layout, which holds a RecyclerView.
 */
public abstract class RecyclerTabBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerTabBinding( Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }


    @Deprecated
    public static RecyclerTabBinding inflateWithComponent( LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecyclerTabBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.change_bg_fragment_tab, root, attachToRoot, bindingComponent);
    }


    /**
     * Following LayoutInflater rules, attachToRoot true adds the inflated view to root, while
     * false only uses root for layout parameters.
     */
    public static RecyclerTabBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
