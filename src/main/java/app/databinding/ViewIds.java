/*
 * Holds the open module's layout resource ids, copied from R.layout under the same names, so
 * screens and bindings can reference them without importing R.
 */
package app.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the open module's screens (taken from R). */
public final class ViewIds {
    /**
     * Each value equals the R.layout id of the same name.
     */
    public static final int open__item_permissions = R.layout.open__item_permissions;
    public static final int open__layout_splash_ad = R.layout.open__layout_splash_ad;
    public static final int open__layout_welcome1 = R.layout.open__layout_welcome1;
    public static final int open_activity_container_title = R.layout.open_activity_container_title;
    public static final int open_dialog_web = R.layout.open_dialog_web;
    public static final int open_fragment_about = R.layout.open_fragment_about;
    public static final int open_include_header = R.layout.open_include_header;
    public static final int open__layout_welcome1_confirm = R.layout.open__layout_welcome1_confirm;
    public static final int open_activity_ad = R.layout.open_activity_ad;
    public static final int open_dialog_ad = R.layout.open_dialog_ad;
    public static final int open_fragment_tab_container = R.layout.open_fragment_tab_container;
    public static final int open_item_about_opt2 = R.layout.open_item_about_opt2;

    /**
     * Private constructor: this is a holder of constants only.
     */
    private ViewIds() {
    }
}
