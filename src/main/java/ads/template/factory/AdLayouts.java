package ads.template.factory;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the native ad templates, taken from R (the full-screen template is api_full_native). */
public final class AdLayouts {
    public static final int ad_render_full_native = R.layout.api_full_native;
}
