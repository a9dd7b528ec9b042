/*
 * Base for news content bindings. It keeps the content FrameLayout, the container ConstraintLayout
 * and the RelativeLayout root that subclasses pass in. The ConstraintLayout argument named
 * frameLayout is stored as containerLayout.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NewsBaseBinding extends ViewDataBinding{

    public final FrameLayout contentFrame;
    public final ConstraintLayout containerLayout;
    public final RelativeLayout rootLayout;

    public NewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RunningBorderView borderLayout, FrameLayout contentFrame, ConstraintLayout frameLayout, RelativeLayout rootLayout) {
        // The ViewDataBinding setup with the root and local field count runs before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.containerLayout = frameLayout;
        this.rootLayout = rootLayout;
    }
}
