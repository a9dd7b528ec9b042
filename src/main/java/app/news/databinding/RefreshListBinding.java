/*
 * Holds the views of a refreshable list screen together with the binding of an included layout;
 * NewsListBinding fills it from its mapped view array and coordinates binding with that included
 * layout.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Holds the included layout's binding rather than a model object; NewsListBinding forwards
     * invalidation, binding and lifecycle calls to it.
     */
    public final RootLayoutBinding viewModel;

    public final ImageView backIv;

    public final TextView titleTv;

    public final XSwipeRefreshLayout refreshLayout;

    public final XRecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    /**
     * Each field is final and set only here, so a subclass must supply every view at construction.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, RootLayoutBinding viewModel, ImageView backIv, ConstraintLayout headerLayout, TextView titleTv, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout, EmptyStatusBarView statusBarView) {

        super(bindingComponent, root, localFieldCount);

        this.viewModel = viewModel;

        this.backIv = backIv;

        this.titleTv = titleTv;

        this.refreshLayout = refreshLayout;

        this.recyclerView = recyclerView;

        this.rootLayout = rootLayout;
    }
}
