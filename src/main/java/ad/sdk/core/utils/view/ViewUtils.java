package ad.sdk.core.utils.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Stand-in for the vimedia core SDK's view helper (not served by Maven Central). */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
