package app.ads.render.mapper;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the ad render module's data-binding layouts (taken from R). */
public final class RenderLayouts {
    public static final int data__hard_code_ad = R.layout.data__hard_code_ad;

    private RenderLayouts() {
    }
}
