package app.tools.debug.console;

/**
 * Binding variable ids of the console module, as the data binding compiler numbers them
 * (0 is _all). Only the ids that the bindings use are declared.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int model = 2;
    public static final int text = 3;
}
