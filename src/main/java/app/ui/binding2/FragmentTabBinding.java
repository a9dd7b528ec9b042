/*
 * Abstract binding for the tab fragment layout that holds one RecyclerView, with static helpers
 * that inflate that layout through data binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.magic.camera.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentTabBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentTabBinding(Object component, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates R.layout.magic_fragment_tab with the given component. The cast assumes that the
     * binding created for that layout is a FragmentTabBinding.
     */
    @Deprecated
    public static FragmentTabBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {

        return (FragmentTabBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.magic_fragment_tab, parent, attachToParent, component);
    }

    /**
     * Uses the app-wide default binding component; attachToParent decides whether the inflated
     * root is added to parents.
     */
    public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup parents, boolean attachToParent) {

        return inflateInternal(inflater, parents, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
