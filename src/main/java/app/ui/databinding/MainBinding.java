/*
 * Base binding that exposes the views of a layout with a toolbar, a pull cover layout, a swipe
 * layout and a recycler view as public final fields. The constructor takes its view arguments in
 * alphabetical order of their names, and each stored field is assigned from the parameter of the
 * same name. Subclasses such as HomeBinding cast the slots of their mapped view array to fit this
 * order.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout newTopLayout;
    public final ImageView newTopLayoutIcon;
    public final PullCoverLayout pullCoverLayout;
    public final CSRecyclerView recycleView;
    public final SwipeLayout refreshLayout;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final ImageView toolbarSetting;

    /**
     * The fields are set once here, before any subclass constructor code runs.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout includeNews, ConstraintLayout newTopLayout, ImageView newTopLayoutIcon, PullCoverLayout pullCoverLayout, CSRecyclerView recycleView, SwipeLayout refreshLayout, TextView titleView, Toolbar toolbar, ImageView toolbarSetting, AutoInsetView topInset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newTopLayout = newTopLayout;
        this.newTopLayoutIcon = newTopLayoutIcon;
        this.pullCoverLayout = pullCoverLayout;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.toolbarSetting = toolbarSetting;
    }

}
