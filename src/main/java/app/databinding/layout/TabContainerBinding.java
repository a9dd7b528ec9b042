/*
 * Declares the views of the tab container layout: a status bar view, a frame for content, and a
 * loading area with a progress bar and text, all under a ConstraintLayout root. The inflate
 * methods hand the layout id to the data-binding framework and cast its result to this type, so
 * the layout must map to a subclass of it. The fields are final and assigned once in the
 * constructor, so view references never change after construction.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.open.core.R;
import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class TabContainerBinding extends ViewDataBinding {


    public final FrameLayout container;
    public final LinearLayout loadingLayout;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final ConstraintLayout statusRoot;
    public final EmptyStatusBarView statusBarView;



    /**
     * Subclasses pass the views already located by mapBindings; the root ConstraintLayout arrives
     * as statusRoot.
     */
    public TabContainerBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            FrameLayout container,
            LinearLayout loadingLayout,
            ProgressBar progressBar,
            TextView loadingText,
            ConstraintLayout statusRoot,
            EmptyStatusBarView statusBarView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.statusRoot = statusRoot;
        this.statusBarView = statusBarView;
    }


    @Deprecated
    public static TabContainerBinding inflateInternal(LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object bindingComponent) {
        return (TabContainerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.open_fragment_tab_container,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Wraps the deprecated inflateInternal with the default DataBindingComponent from
     * DataBindingUtil.
     */
    public static TabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

}
