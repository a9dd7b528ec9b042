package app.calendar.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the calendar module, as its binder mapper names them; the values come from R. */
public final class LayoutIds {
    public static final int fragment_calendar = R.layout.fragment_calendar;
    public static final int fragment_constallation = R.layout.fragment_constallation;
    public static final int item_ad_layout = R.layout.item_ad_layout;
    public static final int item_calendar_layout = R.layout.item_calendar_layout;
    public static final int item_yellow_calendar_layout = R.layout.item_yellow_calendar_layout;
    public static final int layout_calendar = R.layout.layout_calendar;
    public static final int view_grid_item = R.layout.view_grid_item;

    private LayoutIds() {
    }
}
