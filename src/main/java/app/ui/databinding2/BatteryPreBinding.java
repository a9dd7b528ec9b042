/*
 * A typed view holder for the LayoutIds.nf_fragment_scenes_batrry_pre layout: an icon, two text
 * views, two buttons and the ConstraintLayout root. The static inflate methods inflate it through
 * the data binding runtime and cast the result. PreScenesGuideBinding is one subclass; it finds
 * these views by id and passes them in.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.keepalive.screen.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BatteryPreBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final Button primaryButton;
    public final ConstraintLayout rootLayout;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;

    // The two guidelines are not kept as fields.
    public BatteryPreBinding(Object component, View decorView, int i, Guideline guideline, Guideline guideline2, Button materialButton, TextView textView, ImageView appCompatImageView, Button materialButton2, TextView textView2, ConstraintLayout constraintLayout) {
        // Arguments are matched by position, not type. The first Button becomes primaryButton and
        // the second secondaryButton; the first TextView becomes titleText and the second
        // subtitleText.
        super(component, decorView, i);
        this.primaryButton = materialButton;
        this.titleText = textView;
        this.iconView = appCompatImageView;
        this.subtitleText = textView2;
        this.secondaryButton = materialButton2;
        this.rootLayout = constraintLayout;
    }

    public static BatteryPreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToRoot, and the default component is null unless one was set on
        // DataBindingUtil.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatteryPreBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root, Object obj) {
        // The cast throws if the runtime returns a binding of another type for this layout.
        return (BatteryPreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.nf_fragment_scenes_batrry_pre, viewGroup, root, obj);
    }
}
