package app.console.client.core;

/**
 * Binding variable ids of the console page (ConsoleTablesBinding): "all" is the id a LiveData
 * change reports (BR._all), "model" the page's view-model variable. Same numbers as
 * app.tools.debug.console.BR.
 */
public final class BindingIds {
    public static final int all = app.tools.debug.console.BR._all;
    public static final int model = app.tools.debug.console.BR.model;

    private BindingIds() {
    }
}
