package app.changebg;

/**
 * Binding variable ids of the change-background module, as the data binding compiler numbers
 * them (0 is _all). Only the ids that the bindings use are declared.
 */
public class BR {
    public static final int _all = 0;
    public static final int bindingId = 1;
}
