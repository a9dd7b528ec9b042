package app.ads.render.mapper;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the permission guide page (taken from R). */
public final class Layouts {
    public static final int data_activity_permission_guide = R.layout.data_activity_permission_guide;

    private Layouts() {
    }
}
