package app.feature.main;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the open module's loading and header layouts, as their bindings name them (values from R). */
public final class Ids {
    public static final int ad_layout = R.id.ad_layout;
    public static final int container_layout = R.id.container_layout;
    public static final int loading_layout = R.id.loading_layout;
    public static final int loading_pb = R.id.loading_pb;
    public static final int touch_outside = R.id.touch_outside;

    private Ids() {
    }
}
