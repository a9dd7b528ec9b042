package api;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the console pages, as the console bindings name them (values from R). */
public final class LayoutIds {
    public static final int nqdt_layout_console = R.layout.nqdt_layout_console;
    public static final int ppp_item_console = R.layout.ppp_item_console;
    public static final int ppp_layout_console = R.layout.ppp_layout_console;
    public static final int ppp_layout_console_list = R.layout.ppp_layout_console_list;

    private LayoutIds() {
    }
}
