package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh with load more: when its list is scrolled to the end while the state is
 * [LoadState#NORMAL] and no load runs, the load listener is called once; [setLoadState] ends the
 * load and tells whether more can come.
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState { NORMAL, LOADING, NO_MORE }

    public interface OnLoadListener {
        void onLoad();
    }

    private LoadState loadState = LoadState.NORMAL;
    private OnLoadListener loadListener;
    private RecyclerView list;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && loadState == LoadState.NORMAL
                    && !isRefreshing() && loadListener != null) {
                loadState = LoadState.LOADING;
                loadListener.onLoad();
            }
        }
    };

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void setLoadState(LoadState state) {
        loadState = state;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    /** Whether a load more runs. */
    public boolean isLoading() {
        return loadState == LoadState.LOADING;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView && list == null) {
            list = (RecyclerView) child;
            list.addOnScrollListener(scrollListener);
        }
    }
}
