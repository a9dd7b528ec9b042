/*
 * Abstract ViewDataBinding base for a network error layout that holds the refresh button a
 * subclass hands in; the other constructor arguments go straight to the superclass.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class NetworkErrorBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton refreshButton;
    public NetworkErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton refreshButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshButton = refreshButton;
    }
}
