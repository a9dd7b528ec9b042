/*
 * Holds the view ids that the native ad bindings and adapters look up in the inflated templates.
 * Each constant copies the R.id of the same name, so a template must give its views these ids to
 * be found.
 */
package ads.template.factory;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids read by the bindings and adapters, taken from R. */
public final class ResourceIds {
    /**
     * ad_btn and btn are separate ids, as are logo, logo_iv and ad_logo_iv, so each template's own
     * id must be used.
     */
    public static final int ad_btn = R.id.ad_btn;
    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_icon_iv = R.id.ad_icon_iv;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_lottie = R.id.ad_lottie;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int btn = R.id.btn;
    public static final int btn_action_tip = R.id.btn_action_tip;
    public static final int btn_negative = R.id.btn_negative;
    public static final int container_layout = R.id.container_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int desc = R.id.desc;
    public static final int icon = R.id.icon;
    public static final int logo = R.id.logo;
    public static final int logo_iv = R.id.logo_iv;
    public static final int media = R.id.media;
    public static final int title = R.id.title;

    /**
     * The private constructor keeps the class to its constants, since nothing can create an
     * instance.
     */
    private ResourceIds() {}
}
