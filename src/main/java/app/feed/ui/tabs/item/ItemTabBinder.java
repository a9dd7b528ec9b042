package app.feed.ui.tabs.item;

/** The data binder mapper of a library module named as a dependency by app.tools.debug.console.GalleryBinding; none of its layouts are in this app. */
public class ItemTabBinder extends app.binding.ModuleBinderMapper {
}
