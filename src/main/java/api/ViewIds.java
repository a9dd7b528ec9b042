package api;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the console pages, as the console bindings name them (values from R). */
public final class ViewIds {
    public static final int checkbox = R.id.checkbox;
    public static final int content_flow = R.id.content_flow;
    public static final int linearLayout = R.id.linearLayout;
    public static final int list = R.id.list;
    public static final int recv = R.id.recv;
    public static final int table_flows = R.id.table_flows;
    public static final int tables = R.id.tables;

    private ViewIds() {
    }
}
