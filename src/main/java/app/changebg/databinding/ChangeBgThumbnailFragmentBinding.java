/*
 * Declares the typed binding for the thumbnail fragment layout, holding its thumbnail list and
 * title text. The static inflate methods create the layout through data binding and return it as
 * this type.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.binding.LayoutIds;

public abstract class ChangeBgThumbnailFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView rvThumbnails;
    @NonNull
    public final TextView tvTitle;


    public ChangeBgThumbnailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvThumbnails
            , TextView tvTitle
    ) {
        // The superclass is set up first; the two view fields are then fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvThumbnails = rvThumbnails;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Deprecated
    public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the thumbnail fragment layout and casts the result to this binding type.
        return (ChangeBgThumbnailFragmentBinding)
                ViewDataBinding.<ChangeBgThumbnailFragmentBinding>inflateInternal(inflater, LayoutIds.change_bg_thumbnail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
