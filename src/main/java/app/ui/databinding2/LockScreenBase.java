/*
 * Abstract holder of the lock-screen dialog's six views, set once by a subclass constructor and
 * read through public final fields. The class has no inflate method and no binding logic of its
 * own, so a subclass supplies the views.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the lock-screen dialog (lsc__layout_dialog_lockscreen_container): its toolbar
 * with the close button, the page container, and the bottom bar with its divider and button.
 */
public abstract class LockScreenBase extends ViewDataBinding {

    public final FrameLayout container;
    public final View divider;
    public final ConstraintLayout lockBottomLyt;
    public final AppCompatButton lockBtn;
    public final AppCompatImageButton lockClose;
    public final ConstraintLayout lockToolbar;

    public LockScreenBase(Object component, View root, int localFieldCount
            , FrameLayout container
            , View divider
            , ConstraintLayout lockBottomLyt
            , AppCompatButton lockBtn
            , AppCompatImageButton lockClose
            , ConstraintLayout lockToolbar
    ) {
        // The superclass is built first; localFieldCount, the number of observable fields the
        // binding watches, is passed through unchanged.
        super(component, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.lockBottomLyt = lockBottomLyt;
        this.lockBtn = lockBtn;
        this.lockClose = lockClose;
        this.lockToolbar = lockToolbar;
    }
}
