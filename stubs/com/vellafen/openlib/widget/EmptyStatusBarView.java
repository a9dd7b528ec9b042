// Stands in for com.vellafen.openlib.widget.EmptyStatusBarView (vellafen open library, not served):
// an empty view placed under the status bar whose height is the status bar's height.
package com.vellafen.openlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EmptyStatusBarView extends View {

    public EmptyStatusBarView(Context context) {
        this(context, null);
    }

    public EmptyStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = getResources().getDimensionPixelSize(resId);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
