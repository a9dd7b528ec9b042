package app.feature.module.wallpaper;

/**
 * Binding variable ids of the wallpaper module, as the data binding compiler numbers them
 * (0 is _all). Only the id that the bindings use is declared.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
