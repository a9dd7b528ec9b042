/*
 * Abstract binding for the scene result layout that holds its animation view, two text views and
 * the root ConstraintLayout. Callers create one from a LayoutInflater through the static inflate
 * methods.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.keepalive.screen.LayoutIds;

public abstract class SceneResultBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final TextView descView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public SceneResultBinding(Object component, View view, int localFieldCount, TextView descView
            , LottieAnimationView animationView, TextView titleView, ConstraintLayout rootLayout) {
        super(component, view, localFieldCount);
        this.descView = descView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public static SceneResultBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneResultBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // inflateInternal inflates this layout id and returns the binding the library maps to it.
        // attachToRoot has the same meaning as in LayoutInflater.inflate, and root may be null
        // when not attaching.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.nf_fragment_scenes_result, root, attachToRoot, component);
    }
}
