package app.game.scratch.module;

/**
 * Binding variable ids of the scratch card module, as the data binding compiler numbers them
 * (0 is _all, the id a LiveData change reports). Only the ids that the bindings use are declared.
 */
public final class ScratchBindingIds {
    public static final int _all = 0;
    public static final int viewModel = 1;

    private ScratchBindingIds() {
    }
}
