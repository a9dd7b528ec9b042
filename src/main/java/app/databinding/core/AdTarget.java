package app.databinding.core;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the H5 draw entry layout (taken from R). */
public final class AdTarget {
    public static final int draw = R.id.draw;

    private AdTarget() {
    }
}
