package app.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;

/**
 * Abstract holder for the network error layout. Only the refresh button is exposed.
 */
public abstract class NetworkErrorBaseBinding extends o0O0O00_2 {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton refreshButton;
    public NetworkErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton refreshButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshButton = refreshButton;
    }
}
