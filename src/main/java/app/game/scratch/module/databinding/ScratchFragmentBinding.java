/*
 * Declares the generated binding for the scratch fragment layout. It holds the root
 * ConstraintLayout, the header toolbar and the nested content binding, and offers static helpers
 * that inflate the layout and return its binding.
 */
package app.game.scratch.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.binding.resources.ScratchLayoutIds;

public abstract class ScratchFragmentBinding extends ViewDataBinding {

    public final ScratchContentBinding contentBinding;
    public final ConstraintLayout rootLayout;
    public final CommonHeaderToolbar toolbar;

    public ScratchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ScratchContentBinding contentBinding,
        ConstraintLayout rootLayout, CommonHeaderToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static ScratchFragmentBinding inflateLegacy(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates game_scratch_fragment_mirorio and returns the binding the
        // layout maps to, typed as ScratchFragmentBinding through generic inference.
        return ViewDataBinding.inflateInternal(inflater, ScratchLayoutIds.game_scratch_fragment_mirorio, parent, attachToParent, bindingComponent);
    }

    public static ScratchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the process-wide default DataBindingComponent, which is null unless the app has
        // set one.
        return inflateLegacy(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
