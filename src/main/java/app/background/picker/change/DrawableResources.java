package app.background.picker.change;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Drawable ids of the change-background template pages (values from R).
 */
public final class DrawableResources {
    public static final int change_bg_model_man = R.drawable.change_bg_model_man;
    public static final int change_bg_model_woman = R.drawable.change_bg_model_woman;

    private DrawableResources() {
    }
}
