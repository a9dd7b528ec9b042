package app.binding.resources;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the scratch card pages, as their bindings and mapper name them (values from R). */
public final class ScratchLayoutIds {
    public static final int game_scratch_fragment_mirorio = R.layout.game_scratch_fragment_mirorio;
    public static final int scratch_layout_mirorio = R.layout.scratch_layout_mirorio;

    private ScratchLayoutIds() {
    }
}
