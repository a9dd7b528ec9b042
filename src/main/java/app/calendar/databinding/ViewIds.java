/*
 * Exposes the calendar module's view ids from the app's generated R class as static constants in
 * this package; the class holds no logic.
 */
package app.calendar.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the calendar module's layouts, as its bindings name them; the values come from R. */
public final class ViewIds {
    /**
     * Each constant repeats the R.id field of the same name, so renaming or removing that id in a
     * layout stops this class from compiling.
     */
    public static final int ad_layout = R.id.ad_layout;
    public static final int calendarView = R.id.calendarView;
    public static final int calendar_news = R.id.calendar_news;
    public static final int grid_ji = R.id.grid_ji;
    public static final int grid_yi = R.id.grid_yi;
    public static final int item_yellow_time2 = R.id.item_yellow_time2;
    public static final int left_image = R.id.left_image;
    public static final int new_top_layout = R.id.new_top_layout;
    public static final int new_top_layout_iv = R.id.new_top_layout_iv;
    public static final int pullCoverLayout = R.id.pullCoverLayout;
    public static final int recycleView = R.id.recycleView;
    public static final int refreshing = R.id.refreshing;
    public static final int right_image = R.id.right_image;
    public static final int time_iv = R.id.time_iv;
    public static final int title_iv = R.id.title_iv;
    public static final int today_image = R.id.today_image;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_setting = R.id.toolbar_setting;
    public static final int top_inset = R.id.top_inset;
    public static final int top_layout = R.id.top_layout;
    public static final int web_layout = R.id.web_layout;
    public static final int yellow_logo = R.id.yellow_logo;
    public static final int yellow_time_tv = R.id.yellow_time_tv;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private ViewIds() {
    }
}
