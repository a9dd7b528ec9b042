// Stand-in for a ByteDance DP SDK internal (grid feed cell holder; the SDK is not served by
// Maven Central), written from its caller feed.grid.ad.card.GridAdCardItem.
package dp.sdk.core.feed.grid.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public CardViewHolder(View itemView) {
        super(itemView);
    }

    /** The view with [id] inside the cell (looked up once), or null. */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
