// Stand-in for the ByteDance DP SDK's grid feed cell base (the SDK is not served by Maven
// Central), written from its subclass feed.grid.ad.card.GridAdCardItem: a cell makes its view in
// [parent] and binds an item to a holder.
package feed.grid.ad.card;

import android.view.ViewGroup;

import dp.sdk.core.feed.grid.holder.CardViewHolder;

public abstract class BaseGridItem {

    /** The list the cell goes in. */
    protected ViewGroup parent;

    public void setParent(ViewGroup parent) {
        this.parent = parent;
    }

    /** The cell's view. */
    public abstract Object createView();

    /** Binds [object] at [position] to [holder]. */
    public void bindView(CardViewHolder holder, Object object, int position) {
    }
}
