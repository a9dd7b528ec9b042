/*
 * Base binding that exposes one AdContainerFrameLayout as a public final field, assigned once in
 * the constructor from the view its subclass maps.
 */
package app.ui.databinding;

import android.view.View;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

public abstract class AdContainerBinding extends androidx.databinding.ViewDataBinding {
    public final AdContainerFrameLayout adContainer;

    public AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, AdContainerFrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

}
