/*
 * Abstract holder of the app-install card's views, which a subclass constructor passes in; the
 * class adds no binding logic. The static inflate looks up the layout by its LayoutIds id and lets
 * the data binding library build the concrete binding. Callers then read views straight from the
 * public fields.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.keepalive.screen.LayoutIds;

/**
 * Base binding of the "app installed" popup-scene card (nf_fragment_scenes_pre_app_install): the
 * app's icon, name and size, a description, the action button, and the card itself
 * ([container], the root, over which the page draws its pointer at the button).
 */
public abstract class DetailBinding extends ViewDataBinding {

    public final Button button;
    public final TextView subtitle;
    public final ImageView icon;
    public final CardView iconLayout;
    public final CardView sizeLayout;
    public final TextView label;
    public final TextView title;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;

    public DetailBinding(Object component, View root, int localFieldCount
            , Button button
            , TextView subtitle
            , ImageView icon
            , CardView iconLayout
            , CardView sizeLayout
            , TextView label
            , TextView title
            , ConstraintLayout rootLayout
    ) {
        super(component, root, localFieldCount);
        this.button = button;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.sizeLayout = sizeLayout;
        this.label = label;
        this.title = title;
        this.rootLayout = rootLayout;
        // container has no constructor parameter of its own: it is the same ConstraintLayout
        // object as rootLayout, so code using either name reaches one view.
        this.container = rootLayout;
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only when the binder mapper returns a DetailBinding subclass for this
        // layout id, otherwise it throws ClassCastException; with attachToParent true the inflated
        // root is added to parent.
        return (DetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.nf_fragment_scenes_pre_app_install,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
