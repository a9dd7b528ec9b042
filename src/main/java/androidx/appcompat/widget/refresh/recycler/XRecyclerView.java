/*
 * A RecyclerView that adds no behaviour of its own, so layouts can name this type;
 * XSwipeRefreshLayout attaches its load-more scroll listener to the first RecyclerView child it
 * gets.
 */
package androidx.appcompat.widget.refresh.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list inside an [androidx.appcompat.widget.refresh.XSwipeRefreshLayout]. */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This form lets a layout's default style attribute apply.
     */
    public XRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
