package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose children carry a preferred size and an offset in their layout params: each child
 * is measured at its preferred size (when one is set) and placed shifted by its offsets.
 */
public class OffsetLayout extends FrameLayout {

    public OffsetLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams p = (LayoutParams) child.getLayoutParams();
                child.offsetLeftAndRight(p.horizontalOffset);
                child.offsetTopAndBottom(p.verticalOffset);
            }
        }
    }

    /** Layout params with a preferred size (pixels; 0 or less keeps the given size) and offsets. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        int horizontalOffset;
        int verticalOffset;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public void setHorizontalOffset(int offset) {
            horizontalOffset = offset;
        }

        public void setVerticalOffset(int offset) {
            verticalOffset = offset;
        }

        public void setPreferredWidth(int preferredWidth) {
            if (preferredWidth > 0) {
                width = preferredWidth;
            }
        }

        public void setPreferredHeight(int preferredHeight) {
            if (preferredHeight > 0) {
                height = preferredHeight;
            }
        }
    }
}
