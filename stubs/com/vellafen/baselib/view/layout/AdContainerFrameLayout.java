// Stands in for com.vellafen.baselib.view.layout.AdContainerFrameLayout (vellafen base library, not
// served): the frame an ad is drawn into.
package com.vellafen.baselib.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdContainerFrameLayout extends FrameLayout {

    public AdContainerFrameLayout(Context context) {
        super(context);
    }

    public AdContainerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
