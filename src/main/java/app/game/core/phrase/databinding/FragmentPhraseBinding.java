/*
 * Gives typed access to the views of the idiom puzzle page's layout. The data binding base class
 * holds the root view and the observers of bound variables, while each public field holds one view
 * of the layout, looked up by its id. Callers get an instance only through the static inflate
 * methods, which hand the layout id to ViewDataBinding.inflateInternal; the concrete subclass's
 * constructor fills the fields, and since they are final they are set once and never change.
 */
package app.game.core.phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/**
 * Binding of the idiom puzzle page (game_phrase_fragment_phrase), with the views PhraseFragment
 * uses; app.ui.modules.databinding3.binding.PhraseFragmentBindingImpl is the concrete class that
 * app.ui.databinding3.AppDataBinderMapper makes.
 */
public abstract class FragmentPhraseBinding extends ViewDataBinding {

    public final ConstraintLayout clContent;
    public final FrameLayout flAd;
    public final FrameLayout flyLayer;
    public final CommonHeaderToolbar headerToolbar;
    public final ImageView ivReward;
    public final RecyclerView rvPhrase;
    public final RecyclerView rvRecent;
    public final TextView tvCount;
    public final TextView tvRefresh;
    public final TextView tvTimer;

    /**
     * Only a subclass can call this, passing views it has already looked up; localFieldCount is
     * the number of observable values the subclass watches, and it is passed to the base
     * unchanged.
     */
    protected FragmentPhraseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clContent, FrameLayout flAd, FrameLayout flyLayer
            , CommonHeaderToolbar headerToolbar, ImageView ivReward, RecyclerView rvPhrase
            , RecyclerView rvRecent, TextView tvCount, TextView tvRefresh, TextView tvTimer) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.flAd = flAd;
        this.flyLayer = flyLayer;
        this.headerToolbar = headerToolbar;
        this.ivReward = ivReward;
        this.rvPhrase = rvPhrase;
        this.rvRecent = rvRecent;
        this.tvCount = tvCount;
        this.tvRefresh = tvRefresh;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the app's binder mapper
        // registers for that layout id; with attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return ViewDataBinding.<FragmentPhraseBinding>inflateInternal(inflater,
                app.game.core.phrase.R.layout.game_phrase_fragment_phrase, root, attachToRoot, component);
    }
}
