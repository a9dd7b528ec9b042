package app.databinding.core;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the H5 draw module, as its mapper names them; the values come from R. */
public final class Layouts {
    public static final int layout_h5_draw_ep = R.layout.layout_h5_draw_ep;

    private Layouts() {
    }
}
