package app.magic.main.ui;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the magic camera's screens, as the bindings name them; the values come from R. */
public final class LayoutIds {
    public static final int magic_fragment_main = R.layout.magic_fragment_main;
    public static final int magic_fragment_toast_dialog = R.layout.magic_fragment_toast_dialog;
    public static final int magic_new_user_guide_dialog = R.layout.magic_new_user_guide_dialog;

    private LayoutIds() {
    }
}
