package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ViewIds;
import oo0OOOoo.o0O0Ooo0.o0O0O00_2;

public abstract class WebDialogBinding extends o0O0O00_2 {

    public final LinearLayout headerContainer;

    public final Toolbar toolbar;

    /**
     * The container argument is stored as headerContainer. Arguments are positional, so a subclass
     * must pass the LinearLayout before the Toolbar.
     */
    public WebDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, Toolbar toolbar1) {

        super(bindingComponent, root, localFieldCount);
        this.headerContainer = container;
        this.toolbar = toolbar1;
    }

    @Deprecated
    public static WebDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // The result is cast to WebDialogBinding; a different binding type for this layout id
        // throws ClassCastException.
        return (WebDialogBinding) o0O0O00_2.o0OOooo(inflater, ViewIds.open_dialog_web, root, attachToRoot, bindingComponent);
    }

    public static WebDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, oo0OOOoo.o0O0Ooo0.oo0OOOoo_2.oo0OOOoo());
    }
}
