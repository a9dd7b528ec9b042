/*
 * A typed view holder for the LayoutIds.nf_fragment_scenes_pre_apk layout: a title, a description,
 * a RecyclerView, an action button and the ConstraintLayout root. Inflation goes through the data
 * binding runtime and casts the result to this type, so the binding registered for that layout
 * must extend it.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.keepalive.screen.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PreApkScenesBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView descText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * All five views are kept. The two TextViews are told apart only by position: the first
     * becomes titleText and the second descText.
     */
    public PreApkScenesBinding(Object component, View decorView, int i, Button materialButton2, TextView textView, RecyclerView recyclerView2, TextView textView2, ConstraintLayout constraintLayout) {
        super(component, decorView, i);
        this.actionButton = materialButton2;
        this.titleText = textView;
        this.recyclerView = recyclerView2;
        this.descText = textView2;
        this.rootLayout = constraintLayout;
    }

    public static PreApkScenesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreApkScenesBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root, Object obj) {
        // The cast throws a ClassCastException if the runtime's binding for this layout is of
        // another type.
        return (PreApkScenesBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.nf_fragment_scenes_pre_apk, viewGroup, root, obj);
    }
}
