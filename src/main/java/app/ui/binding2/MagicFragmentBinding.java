/*
 * Abstract binding for the result fragment layout: it keeps the included scroll part binding and
 * offers inflate helpers for that layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.magic.ui.camera.R;

public abstract class MagicFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ScrollPartBinding scrollPart;

    /**
     * Only the scroll part is stored, and the inset view parameter is accepted and dropped.
     */
    public MagicFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , ScrollPartBinding ScrollPart
            , AutoInsetView cameraResultInsetView) {
        super(bindingComponent, root, localFieldCount);
        this.scrollPart = ScrollPart;
    }

    @NonNull
    @Deprecated
    public static MagicFragmentBinding inflateLegacy(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding that the data binding
        // mapper creates for it, typed as this class.
        return ViewDataBinding.<MagicFragmentBinding>inflateInternal(inflater
                , R.layout.magic_fragment_result, parent, attachToParent, component);
    }

    @NonNull
    public static MagicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Behaves the same as inflateLegacy, using the default component from DataBindingUtil.
        return inflateLegacy(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
