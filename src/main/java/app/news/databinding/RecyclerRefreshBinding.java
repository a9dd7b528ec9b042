/*
 * Declares the abstract binding for a screen with a swipe-to-refresh container around a recycler
 * view, plus an included layout exposed through its own RootLayoutBinding. A concrete subclass
 * supplies all four members, which are stored unchanged in final fields.
 */
package app.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RootLayoutBinding layout;
    @NonNull
    public final XSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;


    public RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount
            , RootLayoutBinding layout
            , XSwipeRefreshLayout swipeRefresh
            , XRecyclerView recyclerView
            , ConstraintLayout rootLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }


}
