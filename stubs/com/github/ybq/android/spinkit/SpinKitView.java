// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served by Maven Central):
// an indeterminate ProgressBar whose default indeterminate drawable draws three bouncing dots.
// Callers only cast to it, toggle its visibility and may replace indeterminateDrawable.
package com.github.ybq.android.spinkit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * ProgressBar that is always indeterminate and shows three white dots growing and shrinking in
 * turn, one cycle every 1.4 seconds.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        // This stub ignores style and color attributes and always uses white three-bounce dots,
        // unlike SpinKit, which picks its sprite and color from its XML attributes.
        setIndeterminateDrawable(new ThreeBounce(0xFFFFFFFF));
    }

    /** Three dots growing and shrinking one after another; animated while the bar shows it. */
    static final class ThreeBounce extends Drawable implements Animatable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        ThreeBounce(int color) {
            paint.setColor(color);
            animator.setDuration(1400);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> invalidateSelf());
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (b.isEmpty()) return;
            float phase = animator.isRunning() ? (Float) animator.getAnimatedValue() : 0f;
            float cell = b.width() / 3f;
            float maxRadius = Math.min(cell, b.height()) / 2f * 0.8f;
            for (int i = 0; i < 3; i++) {
                // each dot is 1/6 of a cycle behind the one before it
                float t = (phase - i / 6f + 1f) % 1f;
                float scale = t < 0.5f ? (float) Math.sin(Math.PI * t * 2) : 0f;
                canvas.drawCircle(b.left + cell * i + cell / 2f, b.exactCenterY(), maxRadius * scale, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return 120;
        }

        @Override
        public int getIntrinsicHeight() {
            return 40;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void start() {
            if (!animator.isStarted()) animator.start();
        }

        @Override
        public void stop() {
            animator.cancel();
            invalidateSelf();
        }

        @Override
        public boolean isRunning() {
            return animator.isRunning();
        }
    }
}
