package app.ads.render.mapper;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the permission guide page (taken from R). */
public final class Ids {
    public static final int permission_guide_empty_view = R.id.permission_guide_empty_view;

    private Ids() {
    }
}
