/*
 * Draws a white, anti-aliased outline around the view's whole area, two density-independent pixels
 * thick. All three constructors lead to the last one, which sets up the single paint that onDraw
 * reuses.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The border drawn around an ad's action button in the news ad templates. */
public class RunningBorderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RunningBorderView(Context context) {
        this(context, null);
    }

    public RunningBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunningBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // Converts 2dp to pixels: at density 3.0 the stroke is 6 px wide.
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the rectangle's edge, so insetting by half its width keeps all of
        // it inside the view; with a 6 px stroke the rectangle runs from 3 to width minus 3.
        float half = paint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }
}
