package app.common.navigation.web;

/**
 * Binding variable ids of the web page layouts, as the data binding compiler numbers them
 * (0 is _all). Only the ids that the bindings use are declared.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
