/*
 * Abstract binding for the scene task layout that exposes the root ConstraintLayout, a
 * RecyclerView and one title TextView. Its inflate overloads build it from a LayoutInflater
 * through the data binding library.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.keepalive.screen.LayoutIds;

public abstract class SceneTaskBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public SceneTaskBinding(Object component, View view, int localFieldCount, ConstraintLayout rootLayout
            , TextView headerView, ImageView statusView, RecyclerView recyclerView, TextView headerView5) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        // titleView takes the last constructor argument, headerView5, not headerView, so a
        // subclass must pass the views in this order.
        this.titleView = headerView5;
    }

    public static SceneTaskBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneTaskBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // Inflates LayoutIds.nf_fragment_scenes_task and returns the binding mapped to that
        // layout. The four-argument form is marked deprecated; the three-argument form supplies
        // the default component.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.nf_fragment_scenes_task, root, attachToRoot, component);
    }
}
