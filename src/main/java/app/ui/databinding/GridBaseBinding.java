/*
 * Base binding for a layout with two GridItemView cells, two text views and an image; it holds no
 * view fields of its own.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tool.calendar.ui.view.GridItemView;

public abstract class GridBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameters are in alphabetical order of their names.
     */
    public GridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, GridItemView gridJi, GridItemView gridYi, AppCompatTextView itemYellowTime2, AppCompatImageView yellowLogo, AppCompatTextView yellowTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
