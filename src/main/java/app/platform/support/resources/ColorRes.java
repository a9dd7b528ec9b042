package app.platform.support.resources;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Colour ids of the scratch-card screen, taken from R. */
public final class ColorRes {
    public static final int colorStatusBar = R.color.colorStatusBar;
}
