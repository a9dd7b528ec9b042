/*
 * Inflates the news tab host layout and holds its eleven views as final fields, each looked up
 * once by id in the constructor. Callers reach the views directly. With no variables or observed
 * fields, setVariable and onFieldChange return false and executeBindings has nothing to apply.
 */
package app.ui.quavilor.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the news tab host (layout quavilor_fragment_news_scale): the reward icon, the search
 * and hot-word entries, the header texts, the news container and the loading/empty views.
 */
public class NewsScaleBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView scaleIcon;

    @NonNull
    public final View searchEntry;

    @NonNull
    public final View hotwordEntry;

    @NonNull
    public final TextView hotwordText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View loadingView;

    @NonNull
    public final FrameLayout scaleContainer;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView messageText;

    public NewsScaleBinding2(Object bindingComponent, View root) {
        // Zero local fields means nothing is observed, which keeps onFieldChange and
        // hasPendingBindings at false.
        super(bindingComponent, root, 0);
        // Every id below must exist in the layout, or its field is left null even though it is
        // marked @NonNull.
        this.scaleIcon = root.findViewById(R.id.scaleIcon);
        this.searchEntry = root.findViewById(R.id.searchEntry);
        this.hotwordEntry = root.findViewById(R.id.hotwordEntry);
        this.hotwordText = root.findViewById(R.id.hotwordText);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.statusText = root.findViewById(R.id.statusText);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.scaleContainer = root.findViewById(R.id.scaleContainer);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.messageText = root.findViewById(R.id.messageText);
        // Tagging the root after the lookups lets the data-binding library map the view back to
        // this binding.
        setRootTag(root);
    }

    public static NewsScaleBinding2 inflate(LayoutInflater inflater) {
        // With no parent, the root gets default layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    public static NewsScaleBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent) {
        // attachToRoot is false so that addView below runs at most once, and only when
        // attachToParent is true and a parent exists.
        View root = inflater.inflate(R.layout.quavilor_fragment_news_scale, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NewsScaleBinding2(null, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings has no work here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
