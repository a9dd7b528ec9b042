/*
 * Republishes the four web page layout ids from R under the same names; each right-hand name must
 * match an existing layout file to compile.
 */
package app.common.navigation;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the web pages (taken from R). */
public final class LayoutIds {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int pi__layout_web = R.layout.pi__layout_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;

    private LayoutIds() {
    }
}
