// Stands in for com.vellafen.admodule.ui.CompatRecycledImageView (vellafen ad module, not served):
// the ad image view that skips a frame instead of crashing when its bitmap was already recycled.
package com.vellafen.admodule.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CompatRecycledImageView extends AppCompatImageView {

    public CompatRecycledImageView(Context context) {
        super(context);
    }

    public CompatRecycledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            // "Canvas: trying to use a recycled bitmap": nothing is drawn this frame.
        }
    }
}
