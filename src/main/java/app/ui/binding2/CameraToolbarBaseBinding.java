/*
 * Abstract base binding for a screen with a toolbar and a RecyclerView. Subclasses look up the
 * views and pass them in, and the constructor keeps seven of the nine as public final fields that
 * callers use directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CameraToolbarBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView hongBaoImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView moreText;
    /**
     * A subclass may pass the layout root itself here, as MagicCameraBinding does.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView settingImage;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments must arrive in exactly this order. Several of them share a type, so swapping two
     * TextViews or two ImageViews still compiles but binds the wrong view.
     */
    public CameraToolbarBaseBinding(Object component, View root, int localFieldCount
            , com.tz.gg.pipe.view.AutoInsetView autoInsetView
            , android.widget.ImageView hongBaoImage
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView moreText
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView settingImage
            , android.widget.TextView titleText
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvText
    ) {
        super(component, root, localFieldCount);
        this.hongBaoImage = hongBaoImage;
        this.recyclerView = recyclerView;
        this.moreText = moreText;
        this.rootLayout = rootLayout;
        this.settingImage = settingImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
