/*
 * Abstract data-binding holder for the console list layout, exposing the list and title views and
 * a text value that subclasses bind through setText. inflate supplies the default binding
 * component to inflateInternal, which asks ViewDataBinding to inflate the layout id and casts the
 * result.
 */
package app.databinding.console.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.LayoutIds;

public abstract class ConsoleListBinding extends ViewDataBinding {
    public CharSequence mText;
    public final RecyclerView list;
    public final TextView title;

    /**
     * The flow and main views are accepted but not stored; only list and title become fields.
     */
    public ConsoleListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView list
            , Flow flow
            , ConstraintLayout main
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;

        this.title = title;
    }
    public abstract void setText(CharSequence text);

    @Deprecated
    public static ConsoleListBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for this layout id is a ConsoleListBinding
        // subclass; otherwise it throws ClassCastException.
        return ((ConsoleListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ppp_layout_console_list, root, attachToRoot, bindingComponent));
    }
    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
