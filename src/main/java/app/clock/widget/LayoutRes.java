package app.clock.widget;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layouts of the tab kit (taken from R). */
public final class LayoutRes {
    public static final int kits__layout_tab_home = R.layout.kits__layout_tab_home;
    public static final int kits_item_tab = R.layout.kits_item_tab;

    private LayoutRes() {
    }
}
