/*
 * Abstract data-binding base for a list page with exit, refresh and search icons, five text views
 * and a RecyclerView; it only forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends androidx.databinding.ViewDataBinding {

    // the view arguments are accepted but not stored
    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExit
        , ImageView ivRefresh
        , ImageView ivSearch
        , TextView tvFive
        , TextView tvFour
        , TextView tvOne
        , TextView tvThree
        , TextView tvTwo
        , RecyclerView vpList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
