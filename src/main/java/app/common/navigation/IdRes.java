package app.common.navigation;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the web page layouts (taken from R). */
public final class IdRes {
    public static final int toolbarContainer = R.id.toolbarContainer;
    public static final int webContainer = R.id.webContainer;
    public static final int webView = R.id.webView;
    public static final int retryBtn = R.id.retryBtn;
    public static final int titleBar = R.id.titleBar;

    private IdRes() {
    }
}
