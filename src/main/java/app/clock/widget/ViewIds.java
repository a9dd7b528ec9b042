/*
 * Republishes six R.id values under their own names (pager, bottom_tab and the item_tab views), so
 * the tab kit's code need not import the app's R.
 */
package app.clock.widget;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the tab kit's layouts (taken from R). */
public final class ViewIds {
    public static final int pager = R.id.pager;
    public static final int bottom_tab = R.id.bottom_tab;
    public static final int item_tab_iv = R.id.item_tab_iv;
    public static final int item_tab_tv = R.id.item_tab_tv;
    public static final int item_tab_badge_tv = R.id.item_tab_badge_tv;
    public static final int item_tab_badge_view = R.id.item_tab_badge_view;

    private ViewIds() {
    }
}
